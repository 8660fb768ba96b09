package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.tracker.coremodel.base.Failure
import functional.Either

/**
 * Where the app's map tiles come from: the url of the tile source to use, or null for none.
 */
interface MapDataSource {
    suspend fun loadMapSource(): Either<Failure, String?>
}

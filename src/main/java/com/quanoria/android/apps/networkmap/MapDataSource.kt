package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.tracker.coremodel.base.Failure
import functional.Either

/**
 * Where the app's map tiles come from: the url of the tile source to use, or null for none.
 */
interface MapDataSource {
    suspend fun loadMapSource(): Either<Failure, String?>

    /** Whether the source can be asked now (the network is up). */
    suspend fun isAvailable(): Boolean = true

    /** loadMapSource as a web API result. */
    suspend fun fetchMapSource(): result.ApiResult<String?> = when (val loaded = loadMapSource()) {
        is Either.Left -> result.ErrorResult(loaded.value)
        is Either.Right -> result.MapResultSuccess(loaded.value)
    }
}

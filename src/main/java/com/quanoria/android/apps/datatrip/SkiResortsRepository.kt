package com.quanoria.android.apps.datatrip

import app.tracker.mapmodel.SkiResortPlace
import loadstate.LoadState

/**
 * The ski resorts of the resorts web API, page by page, and searched by name.
 */
interface SkiResortsRepository {
    /** The first page of resorts. */
    suspend fun getPlaces(): LoadState<List<SkiResortPlace>>

    /** Every resort loaded so far with the next page added. */
    suspend fun getNextPlaces(): LoadState<List<SkiResortPlace>>

    suspend fun search(query: String): LoadState<List<SkiResortPlace>>
}

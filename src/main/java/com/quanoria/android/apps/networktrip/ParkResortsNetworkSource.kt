package com.quanoria.android.apps.networktrip

import app.tracker.mapmodel.ParkResort
import result.ApiResult

/**
 * The bike parks of the web API, as the park resorts repository fetches them
 * (ApiParkResortsDataSource).
 */
interface ParkResortsNetworkSource {
    suspend fun fetchParks(): ApiResult<List<ParkResort>>
}

/*
 * Fetches the bike park list over the network only when a connection is reported. Mapping to
 * ParkResort objects and error handling are left to handleResponseApi with ApiParkResortsMapper.
 */
package com.quanoria.android.apps.networktrip

import app.tracker.mapmodel.ParkResort
import result.ApiResult
import result.ErrorResult
import android.content.Context
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import util.NetworkUtils
import network.Authenticator
import network.BaseApiDataSource

class ApiParkResortsDataSource(
    private val api: ApiParkResorts,
    authenticator: Authenticator,
    preferences: PreferencesStore,
    private val context: Context
) : BaseApiDataSource(), NetworkTripListener, ParkResortsNetworkSource {

    override suspend fun fetchParks(): ApiResult<List<ParkResort>> {
        // A null network info counts as offline, because only an explicit true passes this check.
        return if (NetworkUtils.activeNetworkInfo(context)?.isConnected == true) {
            handleResponseApi(api.getRaw("https://backend.example/api/bike_park?format=json"), ApiParkResortsMapper)
        } else {
            // The api is never called here, so the caller gets a connection failure without any
            // request being sent.
            ErrorResult(Failure.NetworkConnection)
        }
    }
}

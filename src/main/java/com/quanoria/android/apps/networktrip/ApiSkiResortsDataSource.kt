/*
 * Loads ski resorts in three ways: a first page, any follow-up page URL, and a text search. Each
 * call first checks connectivity and returns a NetworkConnection failure when offline. Otherwise
 * it passes the raw response to handleResponseApi together with a mapper specific to that call.
 */
package com.quanoria.android.apps.networktrip

import android.content.Context
import android.net.Uri
import result.ApiResult
import result.ErrorResult
import app.tracker.mapmodel.SkiResortPlace
import app.tracker.mapmodel.SkiResortPlacesResult
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import util.NetworkUtils
import network.Authenticator
import network.BaseApiDataSource

class ApiSkiResortsDataSource(
    private val api: ApiSkiResorts,
    authenticator: Authenticator,
    preferences: PreferencesStore,
    private val context: Context
) : BaseApiDataSource(), NetworkTripEvent {
    suspend fun fetchSkiResorts(): ApiResult<SkiResortPlacesResult> {
        return if (NetworkUtils.activeNetworkInfo(context)?.isConnected == true) {
            // The first page asks for 50 resorts, and ApiSkiResortsGetMapper turns the response
            // into a SkiResortPlacesResult.
            handleResponseApi(api.getRaw("https://resorts.example/skiResorts/?page_size=50"), ApiSkiResortsGetMapper)
        } else {
            ErrorResult(Failure.NetworkConnection)
        }
    }

    /**
     * The url is requested exactly as given, with no encoding. Its response is read by a different
     * mapper than the first page's.
     */
    suspend fun getNext(url: String): ApiResult<SkiResortPlacesResult> {
        return if (NetworkUtils.activeNetworkInfo(context)?.isConnected == true) {
            handleResponseApi(api.getRaw(url), ApiSkiResortsGetNextMapper)
        } else {
            ErrorResult(Failure.NetworkConnection)
        }
    }

    /**
     * Returns a flat list of places rather than a SkiResortPlacesResult, so search results carry
     * no paging wrapper.
     */
    suspend fun search(query: String): ApiResult<List<SkiResortPlace>> {
        return if (NetworkUtils.activeNetworkInfo(context)?.isConnected == true) {
            // Uri.encode keeps user text from breaking the query string, so "a b&c" is sent as
            // "a%20b%26c".
            handleResponseApi(api.search("https://resorts.example/skiResorts/?search=${Uri.encode(query)}"), ApiSkiResortsSearchMapper)
        } else {
            ErrorResult(Failure.NetworkConnection)
        }
    }
}

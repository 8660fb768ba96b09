/*
 * Loads ski resort places page by page from a network source, keeping the next-page token and the
 * accumulated list as shared state. getPlaces must run first: it resets both from the first page,
 * and getNextPlaces then appends each further page and returns the whole list so far. search
 * leaves that state untouched. Returned network errors become Failure2 with their error, thrown
 * exceptions become a server error, and cancellation is rethrown.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.networktrip.ApiSkiResortsDataSource
import com.quanoria.android.apps.networktrip.NetworkTripEvent
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import app.tracker.mapmodel.SkiResortPlace
import loadstate.LoadState
import result.ErrorResult
import loadstate.Failure2
import result.MapResultSuccess
import loadstate.Success
import kotlin.coroutines.cancellation.CancellationException

class SkiResortsRepositoryImplementation(private val networkSource: NetworkTripEvent) :
    SkiResortsRepository {
    /**
     * Null until getPlaces succeeds, and getNextPlaces returns UnknownFailure while it is null.
     */
    private var nextPageToken: String? = null
    private var places: MutableList<SkiResortPlace> = mutableListOf()

    override suspend fun getPlaces(): LoadState<List<SkiResortPlace>> {
        // Any thrown exception other than cancellation becomes ServerError, and the token and list keep their previous
        // values.
        return try {
            when (val response = (networkSource as ApiSkiResortsDataSource).fetchSkiResorts()) {
                is MapResultSuccess -> {
                    nextPageToken = response.data.next
                    // Replaces rather than appends, so calling getPlaces again restarts paging
                    // from the first page.
                    places = (response.data.results as List<SkiResortPlace>).toMutableList()
                    Success(response.data.results as List<SkiResortPlace>)
                }

                is ErrorResult -> {
                    Failure2(response.error)
                }
            }
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as a
            // server error.
            if (e is CancellationException) throw e
            Failure2(CommonFailure.ServerError)
        }
    }

    override suspend fun getNextPlaces(): LoadState<List<SkiResortPlace>> {
        val nextPlacesToken =
            nextPageToken ?: return Failure2(Failure.UnknownFailure)
        return try {
            when (val response =
                (networkSource as ApiSkiResortsDataSource).getNext(nextPlacesToken)) {
                is MapResultSuccess -> {
                    nextPageToken = response.data.next
                    places.addAll(response.data.results as List<SkiResortPlace>)
                    // Returns a copy of every page loaded so far; for example, a first page of 20
                    // and a next page of 15 give 35 places.
                    Success(places.toList())
                }

                is ErrorResult -> Failure2(response.error)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure2(CommonFailure.ServerError)
        }
    }

    override suspend fun search(query: String): LoadState<List<SkiResortPlace>> {
        return try {
            androidx.room.c_2.p((networkSource as ApiSkiResortsDataSource).search(query))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Failure2(CommonFailure.ServerError)
        }
    }
}

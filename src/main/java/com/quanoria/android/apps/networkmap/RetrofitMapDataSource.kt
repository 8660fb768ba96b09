/*
 * Picks one map source URL from the server. It first checks connectivity, then fetches the
 * candidates, keeps those that share the smallest priority number, and returns the url of one of
 * them chosen at random.
 */
package com.quanoria.android.apps.networkmap

import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import datasource.BaseApiDataSource
import functional.Either
import kotlin.random.Random

class RetrofitMapDataSource(
    val api: MapSourceApi,
    val context: Context,
): BaseApiDataSource(), MapDataSource {
    override suspend fun loadMapSource(): Either<Failure, String?> {
        if (!isNetworkAvailable()) return Either.Left(Failure.NetworkConnection)

        val response = api.getMapSource("https://api.example/map-source/")
        return handleResponse(response) { list ->
            // If we have more than one result, we select one with the highest priority
            val highest = list?.let { if (it.isNotEmpty()) it.sortedBy { it.priority } else it  }
            val highestPriority = highest?.let { if (it.isNotEmpty()) highest.first().priority else null }
            val finalList = highest?.filter { it.priority == highestPriority }
            // If there are more than one result with the same priority, we get one randomly.
            val mapSource = finalList?.let { if (it.isNotEmpty()) it.elementAt(Random.nextInt(finalList.size)) else null }
            // A null or empty list leaves mapSource null, so the lambda yields null.
            mapSource?.url
        }
    }

    override suspend fun isAvailable(): Boolean = isNetworkAvailable()

    suspend fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, the device counts as unavailable.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}

/*
 * Declares one Retrofit GET whose full or relative URL is given per call and returns a list of map
 * sources.
 */
package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.networkmap.model.NetworkMapSource
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface MapSourceApi {
    @GET
    suspend fun getMapSource(@Url url: String): Response<List<NetworkMapSource>>
}

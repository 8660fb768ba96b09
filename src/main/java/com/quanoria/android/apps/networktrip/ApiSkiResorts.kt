/*
 * Retrofit GETs for ski resorts with the URL given per call: search returns a plain list, and
 * getRaw returns a wrapped result object.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.SkiResortApi
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiSkiResorts {
    @GET
    suspend fun search(@Url url: String): Response<List<SkiResortApi>>

    @GET
    suspend fun getRaw(@Url url: String): Response<SkiResortsResultApi>
}

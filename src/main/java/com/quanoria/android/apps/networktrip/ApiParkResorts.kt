/*
 * Two Retrofit GETs that take a full or relative URL per call; both return park resort lists and
 * differ only in name.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.ParkResortApi
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiParkResorts {
    @GET
    suspend fun search(@Url url: String): Response<List<ParkResortApi>>

    @GET
    suspend fun getRaw(@Url url: String): Response<List<ParkResortApi>>
}

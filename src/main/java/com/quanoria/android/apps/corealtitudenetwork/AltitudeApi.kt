package com.quanoria.android.apps.corealtitudenetwork

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The elevation service: {"elevation": metres} at a point, or null where it has no value. */
interface AltitudeApi {
    @GET("elevation")
    suspend fun getElevation(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("fallback") fallback: Boolean,
    ): Response<JsonObject>
}

package com.quanoria.android.apps.coreweathernetwork

import com.quanoria.android.apps.coreweathernetwork.model.NetworkWeatherFeed
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The forecast service: the time series of the weather at a point. */
interface WeatherApi {
    @GET("forecast")
    suspend fun getForecast(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): Response<NetworkWeatherFeed>
}

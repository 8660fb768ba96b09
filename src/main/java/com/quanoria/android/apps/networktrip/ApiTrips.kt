/*
 * Retrofit endpoints for trips: listing summaries, paged listing, details, create or replace,
 * rename, delete, and photo and file uploads. Fixed paths resolve against the client's base URL.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.FileUploadApi
import com.quanoria.android.apps.networktrip.model.FileUploadDataApi
import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiTrips {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lastSynchronize sends
     * the request without last_synchronize.
     */
    @GET("api/tripSummary/")
    suspend fun getAll(
        @Query("application_type") applicationType: String,
        @Query("last_synchronize") lastSynchronize: String?
    ): Response<List<TripApi>>

    @PUT("api/trip/create_or_replace/")
    suspend fun add(@Body trip: TripWithDataApi): Response<TripWithDataApi>

    @Multipart
    @POST("api/image")
    suspend fun uploadPhoto(
        @Part image: MultipartBody.Part,
        @Part photoId: MultipartBody.Part,
        @Part tripId: MultipartBody.Part,
        @Part tripPointId: MultipartBody.Part,
    ): Response<TripWithDataApi>

    /**
     * The caller supplies the target URL; this JSON-body upload and the multipart one below both
     * return a FileUploadApi.
     */
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Body data: FileUploadDataApi,
    ): Response<FileUploadApi>

    @Multipart
    @POST
    suspend fun uploadFile2(
        @Url url: String,
        @Part file: MultipartBody.Part,
    ): Response<FileUploadApi>

    /**
     * Same endpoint as getAll, narrowed by activity type and a start-time window; a null page or
     * page_limit is left out of the query.
     */
    @GET("api/tripSummary/")
    suspend fun getPaging(
        @Query("application_type") applicationType: String,
        @Query("activity_type") activityTypes: String,
        @Query("start_timestamp_after") timeAfter: String,
        @Query("start_timestamp_before") timeBefore: String,
        @Query("page") page: Int?,
        @Query("page_limit") pageLimit: Int?
    ): Response<List<TripApi>>

    @GET("api/trip/{id}/")
    suspend fun getDetails(
        @Path("id") tripId: String,
        @Query("application_type") applicationType: String
    ): Response<TripWithDataApi>

    /**
     * The Void response type means no body is read, so the result shows only in the status code.
     */
    @DELETE("api/trip/{id}/")
    suspend fun delete(@Path("id") tripId: String): Response<Void>

    @PATCH("api/trip/{id}/")
    suspend fun updateName(
        @Path("id") tripId: String,
        @Body trip: TripWithDataApi
    ): Response<TripWithDataApi>

}

/*
 * Retrofit interface for trips: list summaries filtered by application type and last_synchronize
 * value, fetch, delete, create-or-replace and rename single trips, and upload photos. Trip ids
 * fill the {id} path segment. Each method returns a Call that the caller runs.
 */
package com.fenvinia.tripsdatanetwork.datasource;

import dto.TripDetailsDto;
import dto.TripDto;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ApiTrips {
    
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null date sends no
     * last_synchronize.
     */
    @GET("api/tripSummary/")
    Call<List<TripDto>> getAll(@Query("application_type") String applicationType, @Query("last_synchronize") String date);
    
    @GET("api/trip/{id}/")
    Call<TripDetailsDto> getDetails(@Path("id") String tripId, @Query("application_type") String applicationType);
    
    /**
     * The Void body means success is judged only from the response status.
     */
    @DELETE("api/trip/{id}/")
    Call<Void> delete(@Path("id") String tripId);
    
    /**
     * No id is in this path, so the trip is identified only by the body it carries.
     */
    @PUT("api/trip/create_or_replace/")
    Call<TripDetailsDto> add(@Body TripDetailsDto trip);

    /**
     * The PATCH sends the whole TripDetailsDto as its body, while the path id selects the trip.
     */
    @PATCH("api/trip/{id}/")
    Call<TripDetailsDto> updateName(@Path("id")  String tripId, @Body TripDetailsDto trip);

    /**
     * Four caller-built parts: the file, an id, and the latitude and longitude, each a
     * MultipartBody.Part.
     */
    @Multipart
    @POST("api/image")
    Call<TripDetailsDto> uploadPhoto(@Part MultipartBody.Part file, @Part MultipartBody.Part id, @Part MultipartBody.Part lat, @Part MultipartBody.Part lon);
}

package com.quanoria.android.apps.networktrip

import java.io.File
import result.ApiResponse
import trip.Photo2
import trip.Trip
import trip.TripWithData

/**
 * The trips web API: list, details, add, rename and delete trips, and upload files and photos.
 */
interface TripNetworkSource {
    suspend fun uploadFile(file: File): ApiResponse

    suspend fun uploadPhoto(photo3: Photo2, userId: Int)

    suspend fun getAllTrips(): ApiResponse

    suspend fun getTripDetails(id: String): ApiResponse

    suspend fun deleteTrip(trip: Trip): ApiResponse

    suspend fun addTrip(tripWithData: TripWithData): ApiResponse

    suspend fun updateName(tripWithData: TripWithData): ApiResponse
}

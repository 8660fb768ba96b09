package com.quanoria.android.apps.roomtrip

import trip.Photo2

/**
 * The stored photos of trips.
 */
interface TripPhotoInterface {
    suspend fun addPhotosFromSync(photos: java.util.ArrayList<Photo2>)

    suspend fun getPhotosForTrip(tripId: String?): List<Photo2>
}

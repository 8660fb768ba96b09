/*
 * Reads, creates and deletes trips over the network. Every public call requires connectivity and
 * then an authenticated session, and fails with no request if either is missing. Response bodies
 * are mapped with preferences.currentUserId(). Adding a trip has two phases: the trip request goes
 * first, and only if it succeeds are the trip's photos sent one by one through uploadTripPhoto as
 * multipart requests.
 */
package com.fenvinia.tripsdatanetwork.datasource

import android.content.Context
import b5.Trip
import b5.TripPhoto
import b5.TripSummary
import e5.TripDetailsMapper
import e5.TripMapper
import g5.ImageFileWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import x4.Result
import y4.Preferences
import y4.TripsDataSource
import z4.Authenticator
import z4.NetworkHandler

internal class ApiTripsDataSource(
    private val context: Context,
    private val apiTrips: ApiTrips,
    networkHandler: NetworkHandler,
    authenticator: Authenticator,
    private val applicationType: String,
    private val preferences: Preferences
) : BaseDataSource(networkHandler, authenticator), TripsDataSource {

    /**
     * Photos whose bytes() is null are skipped and send no request. Otherwise ImageFileWriter
     * decodes the bytes and writes them to a file using the photo id, and that file becomes the
     * image part. tripId() and tripPointId() must be non-null, or the !! throws
     * NullPointerException. The upload's result is not returned.
     */
    private fun uploadTripPhoto(photo: TripPhoto) {
        photo.bytes()?.let { photoBytes ->
            val bitmap = ImageFileWriter().decode(photoBytes)
            val file = ImageFileWriter().write(context, photo.id(), bitmap)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val photoData = MultipartBody.Part.createFormData("image", file.name, requestBody)

            val photoId = MultipartBody.Part.createFormData("photo_id", photo.id())
            val tripId = MultipartBody.Part.createFormData("trip_id", photo.tripId()!!)
            // tripPointId is converted with toString, because form-data parts here take string
            // values.
            val tripPointId = MultipartBody.Part.createFormData("trip_point_id", photo.tripPointId()!!.toString())

            execute(
                    apiTrips.uploadPhoto(photoData, photoId, tripId, tripPointId)
            ) { response ->
                return@execute response?.let { TripDetailsMapper.toTrip(it, preferences.currentUserId()) }
                        ?: throw IllegalArgumentException()
            }
        }
    }

    override suspend fun getTripDetails(id: String): Result<Error, Trip> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        return execute(apiTrips.getDetails(id, applicationType)) { response ->
            return@execute response?.let { TripDetailsMapper.toTrip(it, preferences.currentUserId()) }
                    ?: throw IllegalArgumentException()
        }
    }

    override suspend fun deleteTrip(trip: TripSummary): Result<Error, Boolean> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        // The result does not depend on the response body: reaching this mapper yields true.
        return execute(apiTrips.delete(trip.id())) {
            return@execute true
        }
    }

    override suspend fun getAllTrips(): Result<Error, List<TripSummary>> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        return execute(apiTrips.getAll(applicationType, null)) { response ->
            return@execute response?.let { TripMapper.toTripSummaries(it, preferences.currentUserId()) }
                    ?: throw IllegalArgumentException()
        }
    }

    override suspend fun addTrip(trip: Trip): Result<Error, Trip> {
        if (!isNetworkAvailable()) return Result.Failure(Error())
        if (!isAuthenticated()) return Result.Failure(Error())
        // The photos that get uploaded come from the argument trip, not from the trip mapped from
        // the server response. The caller receives that mapped response.
        return when (val result = execute(apiTrips.add(TripDetailsMapper.toTripRequest(trip, applicationType))) { response ->
            return@execute response?.let { TripDetailsMapper.toTrip(it, preferences.currentUserId()) }
                    ?: throw IllegalArgumentException()
        }) {
            is Result.Success -> {
                // Once the trip is stored, upload each of its photos a single time
                trip.points().map { it.photos() }.flatten().distinctBy { it.id() }.forEach {
                    // Example: if two points both hold photo id p1 and a third point holds p2,
                    // there are two uploads. These run in order before the result is returned.
                    uploadTripPhoto(it)
                }
                result
            }
            is Result.Failure -> result
        }
    }
}

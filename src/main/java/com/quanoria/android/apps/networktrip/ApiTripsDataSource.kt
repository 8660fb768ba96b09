/*
 * Trip data source that talks to the server through ApiTrips. Each call hands the raw response to
 * mapResponse from BaseApiDataSource, with a mapper that turns the payload into app data. The
 * list, details, delete, add and rename operations first check connectivity and then login, and
 * return an ErrorResult carrying the matching failure before any request is made. addTrip chains
 * calls: once the trip is stored, it uploads the photos of the trip's points through uploadPhoto.
 */
package com.quanoria.android.apps.networktrip

import android.content.Context
import mapping.toTripData
import mapping.toTripWithDataApi
import result.ApiResponse
import result.ErrorResult
import result.MapResultSuccess
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import util.NetworkUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import remote.Authenticator
import remote.BaseApiDataSource
import trip.Photo2
import trip.Trip
import trip.TripWithData

class ApiTripsDataSource(
    val api: ApiTrips,
    private val authenticator: Authenticator,
    private val preferences: PreferencesStore,
    private val context: Context
) : BaseApiDataSource(), TripNetworkSource {

    /**
     * Passed as the type to getAll and getDetails, and into toTripWithDataApi for add and rename.
     */
    private val tripType = "altimeter"
    override suspend fun uploadFile(file: File): ApiResponse {
        // A missing file returns ErrorResult with a null failure, and no request is sent.
        if (!file.exists()) {
            return ErrorResult(null)

        }
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // The identity mapper returns the parsed result unchanged.
        return mapResponse(
            api.uploadFile2(
                "https://fileapi.example/api/upload",
                body
            ), { result -> result }
        )
    }

    override suspend fun uploadPhoto(photo3: Photo2, userId: Int) {
        // A photo with no local path, or whose file is gone, is skipped. The function returns
        // Unit, so the caller learns nothing either way.
        val localPhotoPath=photo3.localPhotoPath?:return
        val file = File(localPhotoPath)
        if (!file.exists()) {
            return
        }
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.getName(), requestFile)

        val photoId: MultipartBody.Part = MultipartBody.Part.createFormData("photo_id", photo3.photoId)
        // tripId and tripPointId must be set here, because the !! on each throws
        // NullPointerException before any request is built.
        val tripId: MultipartBody.Part = MultipartBody.Part.createFormData("trip_id", photo3.tripId!!)
        val tripPointId: MultipartBody.Part = MultipartBody.Part.createFormData("trip_point_id", photo3.tripPointId!!.toString())


        // The mapped response is discarded, so upload failures are not reported to the caller.
        mapResponse(
            api.uploadPhoto(
                body,
               photoId,
                tripId,
                tripPointId
            ), { result -> result.toTripData(userId) }
        )
    }

    override suspend fun getAllTrips(): ApiResponse {
        if (!isOnline()) {
            return ErrorResult(Failure.NetworkConnection)
        }
        if (!authenticator.isLoggedIn()) {
            return ErrorResult(CommonFailure.NotLoggedIn)
        }
        // Uses user id 0 when no current user id is stored.
        val userId = preferences.getCurrentUserId()?.toInt() ?: 0
val type = tripType
        return mapResponse(api.getAll(type, null), GetAllTripsMapper(userId))
    }

    override suspend fun getTripDetails(id: String): ApiResponse {
        if (!isOnline()) {
            return ErrorResult(Failure.NetworkConnection)
        }
        if (!authenticator.isLoggedIn()) {
            return ErrorResult(CommonFailure.NotLoggedIn)
        }
        val tripId = id
        val userId =preferences.getCurrentUserId()?.toInt() ?: 0
        return mapResponse(api.getDetails(tripId, tripType), { result -> result.toTripData(userId) })
    }

    override suspend fun deleteTrip(trip: Trip): ApiResponse {
        if (!isOnline()) {
            return ErrorResult(Failure.NetworkConnection)
        }
        if (!authenticator.isLoggedIn()) {
            return ErrorResult(CommonFailure.NotLoggedIn)
        }
        // The numeric trip id is sent as a string.
        val tripId =trip.id.toString()

        return mapResponse(api.delete(tripId), { result -> result })
    }

    override suspend fun addTrip(tripWithData: TripWithData): ApiResponse {
        if (!isOnline()) {
            return ErrorResult(Failure.NetworkConnection)
        }
        if (!authenticator.isLoggedIn()) {
            return ErrorResult(CommonFailure.NotLoggedIn)
        }
        val userId = preferences.getCurrentUserId()?.toInt() ?: 0
        val trip = tripWithData.toTripWithDataApi(tripType)
        val response = mapResponse(api.add(trip = trip), { result -> result.toTripData(userId) })
        return when (response) {
            is ErrorResult -> response
            is MapResultSuccess -> {
                // After the trip is stored, upload each distinct photo of its points
                val photos = tripWithData.tripPoints.map {
                    // The photos of every point are cast to List<Photo2> and flattened. distinctBy
                    // keeps the first photo for each photoId, so a photo shared by points is
                    // uploaded once. For example, points with [a, b] and [b, c] upload a, b and c.
                    it.photos as List<Photo2>
                }.flatten().distinctBy {
                    it.photoId
                }
                // Uploads run one after another in this coroutine. Their outcome does not change
                // the returned response.
                photos.forEach {
                    uploadPhoto(it, userId)
                }
                response
            }
        }
    }

    override suspend fun updateName(tripWithData: TripWithData): ApiResponse {
        if (!isOnline()) {
            return ErrorResult(Failure.NetworkConnection)
        }
        if (!authenticator.isLoggedIn()) {
            return ErrorResult(CommonFailure.NotLoggedIn)
        }

        val userId = preferences.getCurrentUserId()?.toInt() ?: 0

        // The path id comes from the wrapped trip, while the whole converted trip is sent as the
        // body.
        val tripId =tripWithData.trip.id.toString()

        val tripApi = tripWithData.toTripWithDataApi(tripType)
        return mapResponse(api.updateName(tripId, trip = tripApi), { result -> result.toTripData(userId) })
    }

    private fun isOnline(): Boolean {
        // A null network info counts as offline.
        return NetworkUtils.activeNetworkInfo(context)?.isConnected ?: false
    }
}

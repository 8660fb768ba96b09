/*
 * Adapts the trip DAO to the TripStopInterface repository, converting stored rows to the app's
 * Trip model with asAppModel and back with asRoomModel. Reads pass straight through, except the
 * filtered query, which picks one DAO query from the filters that are set. Writes insert new trips
 * or update rows in place. updatePreviewImages moves stored image bytes into JPEG files in the
 * cache directory and records the file path. Server sync and user reassignment only rewrite
 * currentUserId on rows already stored.
 */
package com.quanoria.android.apps.roomtrip

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.quanoria.android.apps.roomtrip.dao.TripPointInterface
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import trip.Trip

import java.io.File

class RoomTripsDataSource(
    val tripsDao: TripPointInterface,
    private val context: Context,
) : TripStopInterface {

    /**
     * A constraint violation from either DAO call is swallowed, so the caller sees no error;
     * addOrSetTrip has already run by the time saveTrip is attempted.
     */
    override suspend fun addTrip(trip: Trip) {
        try {
            tripsDao.addOrSetTrip(trip.id.toString())
            tripsDao.saveTrip(trip.asRoomModel())
        } catch (e: SQLiteConstraintException) {
            // Constraint violations are ignored.
        }
    }

    override fun getTrips(): Flow<List<Trip>> {
        return tripsDao.observeTrips().map { it.asAppModel() }
    }

    override suspend fun getTrip(tripId: String?): Trip? {
        return tripsDao.getTripById(tripId)?.asAppModel()
    }

    override suspend fun getTripsInProgress(userId: Int): List<Trip> {
        return tripsDao.getTripsInProgress(userId).asAppModel()
    }

    override suspend fun getTripsWithFilters(
        userId: Int,
        activityTypes: List<ActivityType>?,
        fromDate: Long?,
        untilDate: Long?,
    ): List<Trip> {
        // Branches run from most to least specific, so order matters: types plus fromDate with no
        // untilDate picks getTripsByTypesFromDate. With no filters it falls back to
        // getFinishedTrips. An empty activityTypes list is not null, so it still takes a type
        // query.
        val trips = when {
            activityTypes != null && fromDate != null && untilDate != null ->
                tripsDao.getTripsByTypesInDateRange(userId, activityTypes.map { it.value }, fromDate, untilDate)
            activityTypes != null && fromDate != null ->
                tripsDao.getTripsByTypesFromDate(userId, activityTypes.map { it.value }, fromDate)
            activityTypes != null && untilDate != null ->
                tripsDao.getTripsByTypesUntilDate(userId, activityTypes.map { it.value }, untilDate)
            fromDate != null && untilDate != null ->
                tripsDao.getTripsInDateRange(userId, fromDate, untilDate)
            activityTypes != null ->
                tripsDao.getTripsByTypes(userId, activityTypes.map { it.value })
            fromDate != null ->
                tripsDao.getTripsFromDate(userId, fromDate)
            untilDate != null ->
                tripsDao.getTripsUntilDate(userId, untilDate)
            else ->
                tripsDao.getFinishedTrips(userId)
        }
        return trips.asAppModel()
    }

    override suspend fun updatePreviewImages() {
        val trips = tripsDao.getTrips()
        // Offsets the timestamp so that each file name is distinct
        var counter = 0

        // Trips that already have a file path are skipped, and trips with neither a path nor image
        // bytes are left unchanged.
        for (trip in trips) {
            // Skip if already using file path
            if (trip.localPhotoPath != null) continue

            // Migrate BLOB data to file if present
            trip.previewImage?.let { blobData ->

                val fileName = "activity_preview_${System.currentTimeMillis() + counter++}.jpeg"

                // Any failure while decoding or writing becomes a null path. That includes a null
                // bitmap from undecodable bytes, which makes compress throw.
                val path = try {
                    val bitmap = BitmapFactory.decodeByteArray(blobData, 0, blobData.size)
                    val imagesDir = File(context.cacheDir, "images").apply { mkdirs() }
                    val file = File(imagesDir, fileName)

                    file.outputStream().use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    }

                    // The counter keeps names distinct within one run: two trips at millisecond T
                    // become T+0 and T+1.
                    file.path
                } catch (e: Exception) {
                    null
                }

                // The bytes are cleared only after a successful write, so a failed trip keeps its
                // data and a later call retries it.
                if (path != null) {
                    trip.localPhotoPath = path
                    trip.previewImage = null  // Clear BLOB
                    tripsDao.updateTrip(trip)
                }
            }
        }
    }

    override suspend fun addBaseTripsFromServer(trips: List<Trip>) {
        // Stored matches are loaded once for all incoming ids; a null emission is treated as no
        // matches.
        val dbTrips = tripsDao.getTrips(trips.map { it.id.toString() }).first() ?: emptyList()
        trips.forEach { trip ->
            val dbTrip = dbTrips.find { it.tripId == trip.id.toString() }
            // New ids are saved whole, while existing rows keep their stored fields and only take
            // the server's currentUserId.
            if (dbTrip == null) {
                tripsDao.saveTrip(trip.asRoomModel())
            } else {
                dbTrip.currentUserId = trip.currentUserId.toInt()
                tripsDao.updateTrip(dbTrip)
            }
        }
    }

    override suspend fun updateTripsWithUserId(userId: Int) {
        // Rows stored under user id 0 are reassigned to userId, with one update per row.
        tripsDao.observeTripsForUser(0).first()?.forEach {
            it.currentUserId = userId
            tripsDao.updateTrip(it)
        }
    }
}

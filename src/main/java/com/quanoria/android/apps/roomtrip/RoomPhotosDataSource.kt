/*
 * Stores and loads trip photos through Room, using the database of the PhotoWriteDao.
 * addPhotosFromSync converts each Photo2 with toRoomPhoto and submits one DaoTask per photo.
 * getPhotosForTrip queries the photo table by trip_id and maps each RoomPhoto back to a Photo2.
 */
package com.quanoria.android.apps.roomtrip

import android.os.CancellationSignal
import com.quanoria.android.apps.roomtrip.dao.PhotoWriteDao
import photomapping.toRoomPhoto
import app.tasks.DaoTask
import trip.Photo2
import app.data.room.RoomPhoto

class RoomPhotosDataSource(val photosDao: PhotoWriteDao) : TripPhotoInterface {

    override suspend fun addPhotosFromSync(photos: java.util.ArrayList<Photo2>) {
        // Each photo is written in its own call, so three photos mean three separate submissions
        // rather than one batch.
        for (p in photos) {
            val task = DaoTask(6, photosDao, p.toRoomPhoto())
            androidx.room.c_2.d(photosDao.database, task)
        }
    }

    override suspend fun getPhotosForTrip(tripId: String?): List<Photo2> {
        val sql = "SELECT * FROM photo WHERE trip_id == ?"
        val statement = androidx.room.d0_2.a(1, sql)
        if (tripId == null) {
            statement.x(1)
        } else {
            statement.f(1, tripId)
        }
        val cts = CancellationSignal()
        val task = DaoTask(7, photosDao, statement)
        val roomPhotos: List<RoomPhoto> = androidx.room.c_2.c(photosDao.database, cts, task)
        val mapped = java.util.ArrayList<Photo2>(roomPhotos.size)
        for (rp in roomPhotos) {
            // recordId is widened to Long, a null tripPointId stays null, and the last argument is
            // always false.
            mapped.add(
                Photo2(
                    rp.recordId.toLong(),
                    rp.photoId,
                    rp.tripId,
                    rp.tripPointId?.toLong(),
                    rp.localPhotoPath,
                    rp.photoUrl,
                    false
                )
            )
        }
        return mapped
    }
}

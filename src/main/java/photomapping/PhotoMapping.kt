package photomapping

import app.data.room.RoomPhoto
import trip.Photo2

/** The photo's row: no bytes are stored, only its URL and local path. */
fun Photo2.toRoomPhoto(): RoomPhoto =
    RoomPhoto(photoId, id.toInt(), tripId, tripPointId?.toInt(), null, photoUrl, localPhotoPath)

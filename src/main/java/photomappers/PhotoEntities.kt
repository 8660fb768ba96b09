package photomappers

import photomapping.toRoomPhoto
import trip.Photo2

/** The rows of the photos, in order. */
fun toPhotoEntities(photos: List<*>): ArrayList<*> =
    photos.mapTo(ArrayList()) { (it as Photo2).toRoomPhoto() }

package mapbounds

import app.tracker.mapmodel.MapBoundingBox
import app.tracker.mapmodel.SkiResortPlace

/** Half the side of a resort's offline map area, in degrees (about 5.5 km north to south). */
private const val RESORT_AREA_HALF_SIDE = 0.05

/** The area around the resort's point that its offline map covers. */
fun SkiResortPlace.toMapBoundingBox(): MapBoundingBox = MapBoundingBox(
    latitude + RESORT_AREA_HALF_SIDE,
    longitude + RESORT_AREA_HALF_SIDE,
    latitude - RESORT_AREA_HALF_SIDE,
    longitude - RESORT_AREA_HALF_SIDE,
)

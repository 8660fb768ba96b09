package resortmodel

import app.tracker.mapmodel.SkiResortPlace

/** A ski resort of the list, and whether its offline map area is stored on the device. */
data class SkiResortItem(val place: SkiResortPlace, val isDownloaded: Boolean)

package mapper

import app.tracker.mapmodel.SkiResortPlace
import com.quanoria.android.apps.networktrip.model.SkiResortApi

/** The resort of a resorts web API entry; a missing name or address is kept as empty text. */
fun SkiResortApi.toLocalEntry(): SkiResortPlace =
    SkiResortPlace(id, name ?: "", url ?: "", latitude, longitude, downloadUrl ?: "")

package app.dravivia.altimeter.core.weather

import androidx.annotation.Keep

/**
 * Data class representing wind data.
 */
@Keep
data class Wind(val directionDegrees: Float?, val directionName: String?,
                val speedInMps: Float?, val speedInBeaufort: Float?)

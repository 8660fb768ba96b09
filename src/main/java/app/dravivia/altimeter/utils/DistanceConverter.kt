package app.dravivia.altimeter.utils

/**
 * Metre, kilometre, foot and mile conversions for distance labels.
 */
class DistanceConverter {

    /** Whether [meters] is worth showing in kilometres (1 km or more). */
    fun isKilometers(meters: Float): Boolean = meters >= METERS_PER_KILOMETER

    fun toKilometers(meters: Float): Float = meters / METERS_PER_KILOMETER

    fun toFeet(meters: Float): Float = meters * FEET_PER_METER

    /** Whether [feet] is worth showing in miles (1 mi or more). */
    fun isMiles(feet: Float): Boolean = feet >= FEET_PER_MILE

    fun toMiles(feet: Float): Float = feet / FEET_PER_MILE

    companion object {
        const val METERS_PER_KILOMETER = 1000f
        const val FEET_PER_METER = 3.28084f
        const val FEET_PER_MILE = 5280f
    }
}

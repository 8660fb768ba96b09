/*
 * Converts a distance from a marineapi unit to meters by dispatching to the matching top-level
 * helper.
 */
package com.quanoria.android.barometer.corenmea

import net.sf.marineapi.nmea.util.Units

class NmeaUnitsConverterImpl : NmeaUnitsConverter {

    override fun getDistanceInMeters(value: Float, unit: Units): Float {
        var result = value
        // A unit with no branch returns value unchanged, so 5 stays 5; FEET turns 5 into 1.524.
        when (unit) {
            Units.FATHOMS -> { result = fathomsToMeters(value) }
            Units.FEET -> { result = feetToMeters(value) }
            Units.INCHES -> { result = inchesToMeters(value) }
            Units.KILOMETERS -> { result = kilometersToMeters(value) }
            Units.NAUTICAL_MILES -> { result = nauticalMilesToMeters(value) }
            Units.STATUTE_MILES -> { result = statuteMilesToMeters(value) }
            else -> {
                // NOP
            }
        }
        return result
    }
}

/*
 * Holds one mutable altitude reading with its source type, timestamp and status flags. The
 * companion factories build each status combination, so callers need not pass five positional
 * booleans in the right order.
 */
package com.quanoria.android.apps.webcam.coremodel

import java.util.Date

data class Altitude(
    var value: Float,
    var isAccurate: Boolean,
    var isOn: Boolean,
    var isLoading: Boolean,
    var isAvailable: Boolean,
    var type: AltitudeType,
    var time: Date,
    var avgAltitudeType: AverageAltitudeType? = null,
    var fromLatitude: Double? = null,
    var fromLongitude: Double? = null,
    var hasAndIsAdditionallyAccurate: Boolean? = null,
) {
    companion object {
        /**
         * Status-only factories set value 0, isAccurate false and the current time. Of these, only
         * disabled has isOn false and only notAvailable has isAvailable false.
         */
        fun disabled(type: AltitudeType): Altitude = Altitude(0f, false, false, false, true, type, Date())

        fun loading(type: AltitudeType): Altitude = Altitude(0f, false, true, true, true, type, Date())

        fun notAvailable(type: AltitudeType): Altitude = Altitude(0f, false, true, false, false, type, Date())

        fun withValue(value: Float, isAccurate: Boolean, type: AltitudeType, time: Date = Date(), fromLatitude: Double? = null, fromLongitude: Double? = null): Altitude = Altitude(value, isAccurate, true, false, true, type, time, fromLatitude = fromLatitude, fromLongitude = fromLongitude)

        /**
         * Always typed AVERAGE and accurate, and the averaging source goes into avgAltitudeType.
         */
        fun averageAltitude(value: Float, type: AverageAltitudeType, time: Date = Date()): Altitude = Altitude(value, true, true, false, true, AltitudeType.AVERAGE, time, type)

        /**
         * Only this factory sets hasAndIsAdditionallyAccurate, and it sets it to true.
         */
        fun barometerWithCalibratedGpsValue(value: Float, time: Date = Date(), fromLatitude: Double? = null, fromLongitude: Double? = null): Altitude = Altitude(value, true, true, false, true, AltitudeType.BAROMETER, time, fromLatitude = fromLatitude, fromLongitude = fromLongitude, hasAndIsAdditionallyAccurate = true)
    }
}

/*
 * Builds the text overlay for a trip photo from the trip's totals and its first recorded point.
 * Each metric line is added only when its preference is enabled, formatted through the display
 * cast to UnitFormatter with the user's chosen unit, and prefixed by a localized name. The first
 * point's coordinates always come back as a separate string, paired with the list of optional
 * lines.
 */
package com.quanoria.android.apps.camera.extension

import android.content.Context
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import jg.StringRes
import trip.TripWithData

suspend fun TripWithData.toPhotoData(
    context: Context,
    label: String?,
    display: Display,
    preferences: PreferencesStore
): Pair<String, List<String>>? {
    // A trip without points yields null, since elevation and coordinates both come from the first
    // point.
    val firstPoint = tripPoints.firstOrNull() ?: return null
    val photoData = arrayListOf<String>()
    // The cast reaches the show and unit getters; any other PreferencesStore implementation throws
    // ClassCastException here.
    val preferences = (preferences as TrackerPreferencesDataSource)

    if (preferences.showDistance()) {
        photoData += "${context.getString(StringRes.distance)}: ${
            (display as UnitFormatter).formatDistance(
                preferences.distanceUnit(),
                trip.totalDistance,
                null
            )
        }"
    }
    // Missing geo data formats the gain as zero rather than dropping the line.
    if (preferences.showElevationGain()) {
        photoData += "${context.getString(StringRes.elevation_gain)}: ${
            (display as UnitFormatter).formatAltitude(
                preferences.altitudeUnit(),
                trip.geoData?.ascentVertical ?: 0f
            )
        }"
    }
    if (preferences.showPace()) {
        val averagePace =
            (display as UnitFormatter).formatPace(preferences.speedUnit(), trip.pace)
        // The pace formatter returns a pair, and its two parts are joined with a single space.
        photoData += "${context.getString(StringRes.data_pace)}: ${averagePace.first} ${averagePace.second}"
    }
    if (preferences.showAverageSpeed()) {
        photoData += "${context.getString(StringRes.average_speed)}: ${
            (display as UnitFormatter).formatSpeed(
                preferences.speedUnit(),
                trip.averageSpeed,
                null
            )
        }"
    }
    if (preferences.showElevation()) {
        photoData += "${context.getString(StringRes.elevation)}: ${
            (display as UnitFormatter).formatAltitude(preferences.altitudeUnit(), firstPoint.altitude)
        }"
    }
    // The label is added as is, with no prefix, and only when it is both enabled and non-null.
    if (preferences.showLabel() && label != null) {
        photoData += label
    }

    // Coordinates have no toggle, and each formatter receives both latitude and longitude.
    val coordinatesDisplay =
        "LAT: ${
            (display as UnitFormatter).formatLatitude(
                preferences.coordinatesFormat(),
                firstPoint.latitude,
                firstPoint.longitude
            )
        } | LON: ${
            display.formatLongitude(
                preferences.coordinatesFormat(),
                firstPoint.latitude,
                firstPoint.longitude
            )
        }"

    return coordinatesDisplay to photoData
}

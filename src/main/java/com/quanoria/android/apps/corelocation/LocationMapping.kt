package com.quanoria.android.apps.corelocation

import android.location.Location
import com.quanoria.android.apps.webcam.coremodel.LabLocation

/**
 * A platform fix as the app's location. Its altitude is above the WGS84 ellipsoid, not sea level,
 * so it is not marked accurate.
 */
fun Location.toLabLocation(): LabLocation =
    LabLocation(
        latitude,
        longitude,
        if (hasAltitude()) altitude.toFloat() else null,
        if (hasSpeed()) speed else null,
        if (hasBearing()) bearing else null,
        false,
        time,
        if (hasAccuracy()) accuracy else null,
        if (hasVerticalAccuracy()) verticalAccuracyMeters else null,
    )

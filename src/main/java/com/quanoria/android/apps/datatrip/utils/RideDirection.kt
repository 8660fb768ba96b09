package com.quanoria.android.apps.datatrip.utils

/** Which way a stretch of a ride goes in altitude; NONE before the first turning point. */
enum class RideDirection {
    NONE,
    UPHILL,
    DOWNHILL,
}

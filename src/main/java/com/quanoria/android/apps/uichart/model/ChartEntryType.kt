package com.quanoria.android.apps.uichart.model

/** What a chart of a trip shows. */
enum class ChartEntryType {
    ELEVATION,
    SPEED,
    DISTANCE,
}

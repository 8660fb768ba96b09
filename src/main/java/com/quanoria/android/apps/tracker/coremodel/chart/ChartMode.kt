/*
 * Lists chart kinds as pairs of a plotted value and an axis.
 */
package com.quanoria.android.apps.tracker.coremodel.chart

enum class ChartMode {
    ELEVATION_OVER_DISTANCE,
    ELEVATION_OVER_TIME,
    SPEED_OVER_DISTANCE,
    SPEED_OVER_TIME,
    DISTANCE_OVER_DAYS
}

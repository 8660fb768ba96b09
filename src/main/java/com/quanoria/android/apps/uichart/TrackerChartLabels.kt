package com.quanoria.android.apps.uichart

import app.chart.ChartEntry
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display

/** The label of a touched chart entry: its value in the chosen units (the entry formats itself). */
fun formatChartEntryLabel(
    entry: ChartEntry,
    display: Display,
    elevationUnit: Unit,
    speedUnit: Unit,
    distanceUnit: Unit,
    preferredDistanceUnit: DistanceUnit?,
    preferredSpeedUnit: SpeedUnit?,
): String = entry.formatLabel(display, elevationUnit, speedUnit, distanceUnit, preferredDistanceUnit, preferredSpeedUnit)

/**
 * A label of the y axis: an altitude, a speed or a distance by the chart's kind, each in [unit]
 * (as the chart's drawing formats its grid values).
 */
fun formatChartValue(
    value: Double,
    type: ChartMode,
    display: Display,
    unit: Unit,
    preferredDistanceUnit: DistanceUnit?,
    preferredSpeedUnit: SpeedUnit?,
): String = when (type) {
    ChartMode.ELEVATION_OVER_DISTANCE, ChartMode.ELEVATION_OVER_TIME -> display.formatAltitude(unit, value.toFloat())
    ChartMode.SPEED_OVER_DISTANCE, ChartMode.SPEED_OVER_TIME -> display.formatSpeed(unit, value.toFloat(), preferredSpeedUnit)
    ChartMode.DISTANCE_OVER_DAYS -> display.formatDistance(unit, value.toFloat(), preferredDistanceUnit)
}

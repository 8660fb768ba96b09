@file:JvmName("ChartEntries")

package app.chart

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.uichart.model.ChartEntryType
import trip.TripPoint2
import trip.TripWithData

/**
 * The chart entries of a trip's points: altitude or speed over the distance covered, or over time
 * (the clock time of each point for REAL_TIME, the time since the start otherwise). A days chart
 * has no entries from single points.
 */
fun chartEntries(timeMode: ChartTimeMode, mode: ChartMode, points: List<*>): List<ChartEntry> =
    points.filterIsInstance<TripPoint2>().mapNotNull { point ->
        when (mode) {
            ChartMode.ELEVATION_OVER_DISTANCE ->
                ChartEntryByDistance(point.pointId, point.altitude, ChartEntryType.ELEVATION, point.totalDistance)
            ChartMode.SPEED_OVER_DISTANCE ->
                ChartEntryByDistance(point.pointId, point.speed, ChartEntryType.SPEED, point.totalDistance)
            ChartMode.ELEVATION_OVER_TIME -> overTime(timeMode, point, point.altitude, ChartEntryType.ELEVATION)
            ChartMode.SPEED_OVER_TIME -> overTime(timeMode, point, point.speed, ChartEntryType.SPEED)
            ChartMode.DISTANCE_OVER_DAYS -> null
        }
    }

private fun overTime(timeMode: ChartTimeMode, point: TripPoint2, value: Float, type: ChartEntryType): ChartEntry =
    if (timeMode == ChartTimeMode.REAL_TIME) ChartEntryByRealTime(point.pointId, value, type, point.date.time)
    else ChartEntryByElapsedTime(point.pointId, value, type, point.totalTime)

/** The chart of [trip] in [mode], its time axis as [timeMode] says. */
fun chartData(trip: TripWithData, mode: ChartMode, timeMode: ChartTimeMode): ChartData =
    ChartData(timeMode, mode, chartEntries(timeMode, mode, trip.tripPoints))

/*
 * Turns a tapped chart-type index into a ChartMode and passes that mode to the stored callback.
 * For indices it recognises, it first logs an ActionChartType analytics event. The boat flag picks
 * which list the index counts into: four elevation and speed modes, or only the two speed modes.
 */
package com.quanoria.android.apps.activitydetailsmap

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode

internal class BottomSheetChartTypeListener(
    private val onChartTypeSelected: (ChartMode) -> Unit,
    private val isBoat: Boolean
) : (Int) -> Unit {

    override fun invoke(selected: Int) {
        // Example: index 2 gives a logged SPEED_OVER_DISTANCE when isBoat is false. When isBoat is
        // true, index 2 falls to the else branch and also gives SPEED_OVER_DISTANCE, but with no
        // event. Any out-of-range index, negative ones included, falls back to the first mode of
        // its list without logging.
        val tap = if (!isBoat) {
            when (selected) {
                0 -> {
                    ChartMode.ELEVATION_OVER_DISTANCE
                        .also { AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to it.name)) }
                }

                1 -> {
                    ChartMode.ELEVATION_OVER_TIME
                        .also { AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to it.name)) }
                }

                2 -> {
                    ChartMode.SPEED_OVER_DISTANCE
                        .also { AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to it.name)) }
                }

                3 -> {
                    ChartMode.SPEED_OVER_TIME
                        .also { AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to it.name)) }
                }

                else -> ChartMode.ELEVATION_OVER_DISTANCE
            }
        } else {
            when (selected) {
                0 -> {
                    ChartMode.SPEED_OVER_DISTANCE
                        .also { AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to it.name)) }
                }

                1 -> {
                    ChartMode.SPEED_OVER_TIME
                        .also { AnalyticsLogger.logEvent("ActionChartType", mapOf("ChartType" to it.name)) }
                }

                else -> ChartMode.SPEED_OVER_DISTANCE
            }
        }
        // Runs for every index, including the fallback cases that logged nothing.
        onChartTypeSelected(tap)
    }
}

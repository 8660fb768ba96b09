package com.quanoria.android.apps.uichart

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.chart.ChartData

/**
 * Copies the latest chart data into the chart state.
 */
internal class TrackerChartDrawingDataEffect (
    private val data: ChartData,
    private val chartData: MutableState<ChartData>
) : suspend (CoroutineScope) -> kotlin.Unit {
    /**
     * Replaces the whole held value, so later readers of chartData see these entries.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        chartData.value = data
    }
}

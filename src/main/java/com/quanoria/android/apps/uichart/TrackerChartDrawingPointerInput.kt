/*
 * Bundles the chart's shared selection state, widths and callbacks into a suspend block over a
 * PointerInputScope.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.foundation.gestures.s_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Pair
import app.chart.ChartEntry
import app.chart.ChartData
import app.chart.ChartPoint

/**
 * Feeds the pointer gestures on the chart to [TrackerChartDrawingPointerChange].
 */
internal class TrackerChartDrawingPointerInput(
    private val dataPercentage: List<Pair<Long, ChartPoint>>,
    private val valuesWidth: MutableFloatState,
    private val drawingWidth: MutableFloatState,
    private val selectedItem: MutableState<Int?>,
    private val onSelectedTripPointId: Function1<Long, kotlin.Unit>?,
    private val onSelectedChartEntry: Function1<ChartEntry, kotlin.Unit>?,
    private val chartData: MutableState<ChartData>
) : suspend (PointerInputScope) -> kotlin.Unit {
    /**
     * A new handler is built on each call, but it holds the same state objects, so the selection
     * and widths it reads and writes stay shared with the drawing code.
     */
    override suspend operator fun invoke(scope: PointerInputScope) {
        s_2.f(
            scope,
            TrackerChartDrawingPointerChange(
                dataPercentage, valuesWidth, drawingWidth, selectedItem, onSelectedTripPointId, onSelectedChartEntry, chartData
            )
        )
    }
}

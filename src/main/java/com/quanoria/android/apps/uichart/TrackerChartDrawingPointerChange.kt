/*
 * Picks the entry nearest a touch. The touch x is compared with each entry's plot x, and the index
 * goes into selectedItem, which the drawing code reads. The optional callbacks then get that
 * index's trip point id and chart entry.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.Pair
import kotlin.math.abs
import app.chart.ChartData
import app.chart.ChartEntry
import app.chart.ChartPoint

internal class TrackerChartDrawingPointerChange(
    private val dataPercentage: List<Pair<Long, ChartPoint>>,
    private val valuesWidth: MutableFloatState,
    private val drawingWidth: MutableFloatState,
    private val selectedItem: MutableState<Int?>,
    private val onSelectedTripPointId: Function1<Long, kotlin.Unit>?,
    private val onSelectedChartEntry: Function1<ChartEntry, kotlin.Unit>?,
    private val chartData: MutableState<ChartData>
) : Function2<PointerInputChange, Float, kotlin.Unit> {
    override operator fun invoke(change: PointerInputChange, changeAmount: Float) {
        // Removing the label-column width puts the touch in the points' frame, which runs from 0
        // to drawingWidth minus valuesWidth; both widths come from the last draw.
        val xPosition = change.position.x - valuesWidth.floatValue
        val calcSpacePerEntry = drawingWidth.floatValue - valuesWidth.floatValue
        // Plot width 700 and ratios 0, 0.5 and 1 give 0, 350 and 700, so a shifted touch at 420
        // selects index 1. Equal x values resolve to the lowest index.
        val xPositions = dataPercentage.map { (calcSpacePerEntry * it.second.xRatio).toFloat() }

        // Select the entry closest to the touch position, or nothing when there are no entries
        selectedItem.value = xPositions.minByOrNull { abs(xPosition - it) }?.let { xPos ->
            xPositions.indexOfFirst { xPos == it }
        }

        selectedItem.value?.let { selectedItem ->
            onSelectedTripPointId?.let {
                dataPercentage.getOrNull(selectedItem)?.let { (tripPointId, _) ->
                    it(tripPointId)
                }
            }
            onSelectedChartEntry?.let {
                chartData.value.entries.getOrNull(selectedItem)?.let { entry ->
                    it(entry)
                }
            }
        }
    }
}

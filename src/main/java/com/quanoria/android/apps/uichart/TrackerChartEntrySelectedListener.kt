/*
 * Handles a chart entry selection by logging it to standard output and storing it in the shared
 * selectedEntry state.
 */
package com.quanoria.android.apps.uichart

import androidx.compose.runtime.MutableState
import app.chart.ChartEntry

private class TrackerChartEntrySelectedListener(private val selectedEntry: MutableState<ChartEntry?>) : Function1<ChartEntry, Unit> {
    override fun invoke(p: ChartEntry) {
        println("================== onSelectedEntry $p")
        selectedEntry.value = p
    }

}

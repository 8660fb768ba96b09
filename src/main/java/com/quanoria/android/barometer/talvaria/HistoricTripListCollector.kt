/*
 * Maps every log in each emitted list through toBoatLogUi with the held display and emits the
 * mapped list in the same order, even when empty.
 */
package com.quanoria.android.barometer.talvaria

import app.talvaria.TalvaRia
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.FlowCollector
import mapping.toBoatLogUi

internal class HistoricTripListCollector(
    val downstream: FlowCollector<List<Any?>>,
    val display: Display,
) : FlowCollector<List<TalvaRia>> {
    override suspend fun emit(value: List<TalvaRia>) {
        downstream.emit(value.map { log -> log.toBoatLogUi(display) })
    }
}

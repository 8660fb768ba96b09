/*
 * Turns each engine status into an EngineStatusUI that carries the on flag and the time formatted
 * as a clock, then emits it downstream.
 */
package com.quanoria.android.barometer.talvaria

import app.talvaria.BoatEngineStatus
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class TalvaRiaSummaryCollector(
    val downstream: FlowCollector<EngineStatusUI>,
    val viewModel: BoatLogsListViewModel,
) : FlowCollector<BoatEngineStatus> {
    override suspend fun emit(value: BoatEngineStatus) {
        downstream.emit(
            EngineStatusUI(
                value.on,
                (viewModel.display as UnitFormatter).formatClock(value.time)
            )
        )
    }
}

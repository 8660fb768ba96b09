package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.flow.FlowCollector

// Emits a null NMEA value.
internal suspend fun FlowCollector<Pair<Double, Long>?>.emitNoNmea() {
    // selectNmeaOnlyTimestamp turns this null into a null timestamp.
    emit(null)
}

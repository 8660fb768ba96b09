package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlinx.coroutines.flow.FlowCollector

class NmeaThrottleCollector(
    private val downstream: FlowCollector<NmeaData>,
    private val repository: LocationRepositoryImpl
) : FlowCollector<NmeaData?> {
    override suspend fun emit(value: NmeaData?) {
        val now = System.currentTimeMillis()
        // Forward at most one value per second
        var passForward: NmeaData? = value
        // The window is stored on the repository, so every collector shares it. A null arriving
        // leaves it untouched, so only a real frame starts a new window.
        if (value != null && now - repository.lastGpsEmitMillis >= 1_000L) {
            println("=============== logger should emit hm?")
            repository.lastGpsEmitMillis = now
        } else {
            passForward = null
        }
        passForward?.let { downstream.emit(it) }
    }
}

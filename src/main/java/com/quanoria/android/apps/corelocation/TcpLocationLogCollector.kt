/*
 * Throttles parsed TCP locations: a location is logged and forwarded only once 1000 ms have passed
 * since the last forwarded one, and anything sooner is dropped, not delayed. For example, after a
 * forward at 10 000 ms, a location at 10 400 is dropped and one at 11 000 passes.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.FlowCollector

class TcpLocationLogCollector(
    private val downstream: FlowCollector<LabLocation>,
    private val repository: LocationRepositoryImpl
) : FlowCollector<LabLocation> {
    override suspend fun emit(value: LabLocation) {
        val now = System.currentTimeMillis()
        // Log and forward at most one location per second
        var passForward: LabLocation? = value
        if (now - repository.lastTcpLogMillis >= 1_000L) {
            repository.lastTcpLogMillis = now
            println("=============== TCP_IP CLIENT =============== emit $value")
        } else {
            passForward = null
        }
        passForward?.let { downstream.emit(it) }
    }
}

/*
 * Parses each TCP text frame with the repository's NmeaParser, publishes the full parsed frame to
 * locationState, and passes the location downstream only when the frame contains one.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.FlowCollector

class NmeaParsingCollector(
    private val downstream: FlowCollector<LabLocation>,
    private val repository: LocationRepositoryImpl
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val parsed = repository.nmeaParser.parseFrame(value)
        repository.locationState.emit(parsed)
        parsed.location?.let { downstream.emit(it) }
    }
}

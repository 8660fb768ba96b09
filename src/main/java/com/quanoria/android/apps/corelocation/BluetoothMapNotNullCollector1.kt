package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlinx.coroutines.flow.FlowCollector

/** First Bluetooth stage: each NMEA line the device sends, parsed (blank lines are skipped). */
class BluetoothMapNotNullCollector1(
    private val downstream: FlowCollector<NmeaData>,
    private val repository: LocationRepositoryImpl
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value.isNullOrBlank()) return
        val parsed = repository.nmeaParser.parseFrame(value)
        // Like the TCP frames, every parsed frame becomes the repository's locationState.
        BluetoothDataEmitter(repository, parsed)()
        downstream.emit(parsed)
    }
}

/*
 * Publishes the NmeaData captured at construction into the repository's locationState flow on each
 * invocation, suspending while emit suspends.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.NmeaData

internal class BluetoothDataEmitter(
    private val repository: LocationRepositoryImpl,
    private val data: NmeaData,
) {
    suspend operator fun invoke() {
        val params = data
        repository.locationState.emit(params)
    }
}

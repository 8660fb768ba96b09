/*
 * Waits the repository's scan duration, then stops the scan. Cancelling during the wait skips the
 * stop.
 */
package com.quanoria.android.barometer.databluetooth

import kotlinx.coroutines.delay

internal class StopAfterTimeoutAction(private val repository: BLERepository) {
    suspend fun run() {
        delay(repository.scanDuration)
        repository.stopScan()
        println("======= bluetooth stop start")
    }
}

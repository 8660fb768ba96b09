package com.quanoria.android.barometer.databluetooth

import kotlinx.coroutines.delay

// Marks the readings as stale when no new data arrives within 4 seconds.
suspend fun BLEServicesRepository.runResetJob() {
    delay(4000L)
    resetPending = true
    // Emits a new value every time, so collectors see each timeout.
    resetCounter.emit(resetCounter.value + 1)
}

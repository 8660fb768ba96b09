/*
 * After a first 20-second wait, asks the repository every 20 seconds to connect to the device in
 * the connection state, skipping rounds where the state is null. Runs until cancelled.
 */
package com.quanoria.android.barometer.databluetooth

import kotlinx.coroutines.delay

internal class ReconnectLoop(private val repository: BLERepository) {
    suspend fun run() {
        val offset = 20000L
       delay(offset)
        while (true) {
            repository.connectionState.value?.let {
                repository.connect(it.first)
            }
            delay(offset)
        }
    }
}

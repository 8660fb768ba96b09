/*
 * Each calculate call launches a coroutine in the given scope that emits the fixed data value into
 * state, so the caller never suspends.
 */
package com.quanoria.android.barometer.databluetooth.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BikeSpeedAndCadenceDataSource(
    private val scope: CoroutineScope,
    private val data: BluetoothSourceDialogs,
    private val state: MutableSharedFlow<BluetoothSourceDialogs>,
) {

    fun calculate() {
        scope.launch {
            state.emit(data)
        }
    }
}

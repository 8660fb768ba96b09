package com.quanoria.android.barometer.datasource.ble

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.barometer.databluetooth.BLEServicesRepository
import com.quanoria.android.barometer.databluetooth.BleDevicesState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The repository is collected only while the UI subscribes. Until it emits a non-null state,
 * collectors see BleDevicesState(false, emptyList()).
 */
class BleDevicesViewModel(
    val bleRepository: BLEServicesRepository,
) : ViewModel() {
    var isLoading = false
    /**
     * Exposes the UI state as a StateFlow that can be collected in the UI.
     * Stops the upstream Flow 5 seconds after the last UI subscriber is gone.
     */
    val state: StateFlow<BleDevicesState> = flow<BleDevicesState> {
        // Logs every repository state and drops null ones
        bleRepository.bleManager.devicesFlow.collect(StateLoggingCollector(this))
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = BleDevicesState(false, emptyList())
        )
}

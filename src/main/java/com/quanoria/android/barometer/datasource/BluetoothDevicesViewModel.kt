package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import app.ble.sensor.BluetoothLocalDevice2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class BluetoothDevicesViewModel(
    bluetoothRepository: BluetoothRepository,
) : ViewModel() {


    /**
     * WhileSubscribed(5000) keeps the upstream, and with it the receivers and discovery, running
     * for five seconds after the last subscriber leaves. Until the first list arrives, subscribers
     * see an empty SnapshotStateList.
     */
    @Suppress("UNCHECKED_CAST")
    val devices: StateFlow<List<BluetoothLocalDevice2>> =
        (IndexedFlowDispatcher(bluetoothRepository.devices, 23) as Flow<List<BluetoothLocalDevice2>>).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = SnapshotStateList()
    )
}

package com.quanoria.android.apps.settings.bluetooth

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.ble.sensor.BluetoothLocalDevice2
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

public class BluetoothDevicesViewModel(
    bluetoothRepository: BluetoothRepository,
) : ViewModel() {
  /**
   * The flow starts as an empty list and stays active for 5000 ms after the last subscriber
   * leaves.
   */
  // 23 selects which flow variant the shared flow class builds.
  public val devices =
    IndexedFlowDispatcher(bluetoothRepository.devices, 23)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SnapshotStateList<BluetoothLocalDevice2>())
}

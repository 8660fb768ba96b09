package com.quanoria.android.apps.settings.bluetooth

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import com.quanoria.android.barometer.databluetooth.BluetoothRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * The repository must be a BluetoothRepositoryImpl, or the cast in init throws ClassCastException.
 */
public class BluetoothDevicesViewModel(
    bluetoothRepository: BluetoothRepository,
) : ViewModel() {
  /**
   * The flow starts as an empty list and stays active for 5000 ms after the last subscriber
   * leaves.
   */
  init {
    // 23 selects which flow variant the shared flow class builds.
    IndexedFlowDispatcher((bluetoothRepository as BluetoothRepositoryImpl).devices, 23)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SnapshotStateList())
  }
}

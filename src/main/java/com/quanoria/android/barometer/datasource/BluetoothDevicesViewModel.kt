package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.snapshots.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.barometer.talvaria.ModeMappedFlow
import com.quanoria.android.barometer.databluetooth.BluetoothRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import app.wearable.parcel.stateIn

class BluetoothDevicesViewModel(
    bluetoothRepository: BluetoothRepository,
) : ViewModel() {


    val devices = ModeMappedFlow(
        flow<Boolean> {
            emit(true)
        }, 1
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = p_2()
    )
}

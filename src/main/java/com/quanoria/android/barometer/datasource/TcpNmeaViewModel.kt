/*
 * Republishes the TCP client's connection status as a StateFlow for the UI. The preferences
 * constructor parameter is taken but not kept as a property.
 */
package com.quanoria.android.barometer.datasource

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.barometer.coretcpip.TcpClient
import com.tallelix.coreui.Alerter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class TcpNmeaViewModel(
    internal val locationRepository: LocationRepository,
    internal val tcpClient: TcpClient,
    preferences: PreferencesStore,
    internal val alerter: Alerter,
): ViewModel() {

    /**
     * Reports NotConnected until the client's flow emits, and keeps collecting for five seconds
     * after the last subscriber stops.
     */
    val connectionStatus: StateFlow<TcpConnectionStatus> =
        tcpClient.connectionStatusFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), TcpConnectionStatus.NotConnected)
}

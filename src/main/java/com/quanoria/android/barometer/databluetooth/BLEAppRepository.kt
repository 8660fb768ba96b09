package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Remembers the connected sensor and reconnects to it: once when created (at app start) and
 * whenever start is called while no link is up.
 */
class BLEAppRepository(
    val dataSource: BLEServicesRepository,
    val preferencesStore: PreferencesStore,
    dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    init {
        scope.launch { restoreSavedConnection() }
        scope.launch {
            dataSource.bleManager.connectionState.collect { connection ->
                if (connection?.second == BLEDeviceState.CONNECTED) {
                    saveConnectedDevice(connection.first)
                }
            }
        }
    }

    fun start() {
        scope.launch { recheckConnection() }
    }
}

/*
 * Reads the first value a DispatchFlowCollector emits over the preferences data and, if one
 * exists, asks the data source to connect to it.
 */
package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource

import kotlinx.coroutines.flow.first

suspend fun BLEAppRepository.recheckConnection() {
    val data = (preferencesStore as TrackerPreferencesDataSource).dataStore.data
    val address = DispatchFlowCollector(data, 1).first()
    // Skips connect when nothing is stored or the BLE manager is already connected, so calls
    // during a live link leave it alone.
    if (address != null && !dataSource.bleManager.isConnected) {
        dataSource.connect(address.toString())
    }
}

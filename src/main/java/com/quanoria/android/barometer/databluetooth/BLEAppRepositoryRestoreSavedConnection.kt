/*
 * Same lookup as recheckConnection, but calls connect whenever a stored value exists, without
 * checking whether the BLE manager is already connected.
 */
package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource

import kotlinx.coroutines.flow.first

suspend fun BLEAppRepository.restoreSavedConnection() {
    val data = (preferencesStore as TrackerPreferencesDataSource).dataStore.data
    val address = DispatchFlowCollector(data, 1).first()
    if (address != null) {
        dataSource.connect(address.toString())
    }
}

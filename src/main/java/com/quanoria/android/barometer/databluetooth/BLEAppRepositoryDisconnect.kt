/*
 * Clears the saved bike speed and cadence BLE device name by writing an empty string; the cast
 * throws if preferencesStore is another type.
 */
package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource

suspend fun BLEAppRepository.disconnect() {
    (preferencesStore as TrackerPreferencesDataSource).setBikeSpeedAndCadenceBLEDeviceName("")
}

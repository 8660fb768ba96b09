package com.quanoria.android.barometer.datasource

import kotlinx.coroutines.y_2

/**
 * Being an object, every caller shares this single effect instance.
 */
internal object BluetoothDevicesDialogEffect : suspend (y_2) -> Unit {
    // The effect does no work.
    override suspend fun invoke(scope: y_2) {
    }
}

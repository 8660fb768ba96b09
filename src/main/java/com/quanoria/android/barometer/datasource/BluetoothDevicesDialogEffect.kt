package com.quanoria.android.barometer.datasource

import kotlinx.coroutines.CoroutineScope

/**
 * Being an object, every caller shares this single effect instance.
 */
internal object BluetoothDevicesDialogEffect : suspend (CoroutineScope) -> Unit {
    // The effect does no work.
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

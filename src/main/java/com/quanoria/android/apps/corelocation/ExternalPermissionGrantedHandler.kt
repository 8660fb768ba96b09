/*
 * Pushes true into the manager's shared permission state, which waitForPermissionThenStart
 * collects.
 */
package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onExternalPermissionGranted(manager: SharedLocationManager) {
    manager.permissionState.emit(true)
}

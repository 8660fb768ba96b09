package com.quanoria.android.apps.corelocation

import android.Manifest
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the location request intervals and collects the combined
 * location permission state.
 */
internal suspend fun CoroutineScope.collectPermissionStates(
    manager: SharedLocationManager
) {
    // Reset the intervals before collecting, because collect suspends while the permission flow
    // stays active and later lines would wait.
    manager.locationRequest.setInterval(0L)
    manager.locationRequest.setFastestInterval(0L)
    // Fine and coarse location are requested together as one combined state.
    manager.permissionFlow.getMultiplePermissionState(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).collect(androidx.compose.material.ripple.f_2(this, manager))
}

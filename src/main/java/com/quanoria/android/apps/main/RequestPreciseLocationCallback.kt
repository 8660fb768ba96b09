/*
 * Same flow for the not-precise prompt: it sets wasFirstPermCheck, requests ACCESS_FINE_LOCATION
 * through the launcher and hides locationNotPreciseVisible.
 */
package com.quanoria.android.apps.main

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class RequestPreciseLocationCallback(
  private val requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
  private val wasFirstPermCheck: MutableState<Boolean>,
  private val locationNotPreciseVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
        wasFirstPermCheck.value = true
        // Fine location is requested because LifecycleObserverCallback shows this prompt only when
        // coarse location is already held and fine location is denied.
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        locationNotPreciseVisible.value = false
}
}

/*
 * Marks that a permission check has happened, launches the fine-location permission request and
 * hides the location-denied prompt.
 */
package com.quanoria.android.apps.main

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class RequestFineLocationCallback(
  private val requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
  private val wasFirstPermCheck: MutableState<Boolean>,
  private val locationDeniedVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
        wasFirstPermCheck.value = true
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        // The prompt is cleared at once, and the next ON_RESUME in LifecycleObserverCallback
        // recomputes it from the real grant result.
        locationDeniedVisible.value = false
}
}

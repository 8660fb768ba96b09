/*
 * Lifecycle observer that keeps the location-permission prompts in step with the permissions
 * actually granted. When the owner is created, it asks for fine location if neither fine nor
 * coarse location is held. On every resume it rechecks both permissions and sets the shared
 * locationDeniedVisible and locationNotPreciseVisible states that the UI reads. It then has
 * MainViewModel check GPS; all other lifecycle events are ignored.
 */
package com.quanoria.android.apps.main

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverCallback(
  private val context: Context,
  private val requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
  private val viewModel: MainViewModel,
  private val locationDeniedVisible: MutableState<Boolean>,
  private val locationNotPreciseVisible: MutableState<Boolean>,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
  override operator fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
          when (event) {
            Lifecycle.Event.ON_CREATE -> {
              val resultFine: Int =
                  ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
              val resultCoarse: Int =
                  ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
              // Both results being nonzero means neither permission is granted, so if either one
              // is already held, no request is launched at creation.
              if (resultFine != 0 && resultCoarse != 0) {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
              }
            }

            Lifecycle.Event.ON_RESUME -> {
// permissions
              println("=========== PERMISSIONS 2 resume")
// Obtener los estados de aceptado (PackageManager.PERMISSION_GRANTED = 0) y rechazado (PackageManager.PERMISSION_DENIED = -1).
              val resultFine: Int =
                  ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
              val resultCoarse: Int =
                  ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
              // The denied prompt shows only when both permissions are denied, and this branch
              // leaves locationNotPreciseVisible as it was.
              if (resultFine == -1 && resultCoarse == -1) {
                locationDeniedVisible.value = true
              } else if (resultCoarse == 0 && resultFine == -1) {
                locationDeniedVisible.value = false
                locationNotPreciseVisible.value = true
              } else {
                locationDeniedVisible.value = false
                locationNotPreciseVisible.value = false
              }
              // Runs after the prompt states are set, on every resume, whichever branch ran.
              viewModel.checkGps()
            }

            else -> {}
          }}
}

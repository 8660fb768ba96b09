/*
 * Opens the system location-source settings screen through the given context, then hides the
 * GPS-off prompt by setting gpsOffVisible to false.
 */
package com.quanoria.android.apps.main

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState

internal class OpenLocationSettingsCallback(
  private val context: Context,
  private val gpsOffVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
      val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
      context.startActivity(intent)
      gpsOffVisible.value = false
}
}

/*
 * Hides the GPS-off prompt by setting the shared gpsOffVisible state to false when invoked.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

internal class DismissGpsCallback(
  private val gpsOffVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
    gpsOffVisible.value = false}
}

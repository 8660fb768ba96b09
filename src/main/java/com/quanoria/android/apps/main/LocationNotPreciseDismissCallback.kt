/*
 * Dismisses the not-precise-location prompt by clearing locationNotPreciseVisible, though the next
 * resume may set it to true again.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

internal class LocationNotPreciseDismissCallback(
  private val locationNotPreciseVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
      locationNotPreciseVisible.value = false
}
}

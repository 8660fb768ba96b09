/*
 * Dismisses the location-denied prompt by clearing the shared locationDeniedVisible state that
 * LifecycleObserverCallback sets on resume.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.MutableState

internal class LocationDeniedDismissCallback(
  private val locationDeniedVisible: MutableState<Boolean>,
) : () -> Unit {
  override operator fun invoke() {
      locationDeniedVisible.value = false
}
}

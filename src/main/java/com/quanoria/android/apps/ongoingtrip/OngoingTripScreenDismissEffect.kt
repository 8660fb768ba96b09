/*
 * Invokes onDismiss whenever the dismiss state currently reads true.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.State

internal fun OngoingTripScreenDismissEffect(dismiss: State<Boolean>, onDismiss: () -> Unit) {
  if (dismiss.value) {
    onDismiss()
  }
}

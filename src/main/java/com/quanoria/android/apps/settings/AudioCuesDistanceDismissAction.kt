/*
 * Wraps a dismiss callback as a function object that forwards each call.
 */
package com.quanoria.android.apps.settings

internal class AudioCuesDistanceDismissAction(
  private val onDismiss: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onDismiss()
  }
}

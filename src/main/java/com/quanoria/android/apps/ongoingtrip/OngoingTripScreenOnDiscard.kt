/*
 * Discard callback that logs the discard-trip analytics event, then dismisses the screen through
 * onDismiss.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

class OngoingTripScreenOnDiscard(
  private val onDismiss: () -> Unit
) : () -> Unit {
  override fun invoke() {
    FirebaseManager.logger.logEvent("ActionDiscardTrip")
    onDismiss()
  }
}

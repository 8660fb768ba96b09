/*
 * Save callback that logs the save-trip analytics event first, then runs the supplied onSave.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

class OngoingTripScreenOnSave(
  private val onSave: () -> Unit
) : () -> Unit {
  override fun invoke() {
    FirebaseManager.logger.logEvent("ActionSaveTrip")
    onSave()
  }
}

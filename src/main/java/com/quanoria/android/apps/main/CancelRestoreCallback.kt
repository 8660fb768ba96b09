/*
 * Click handler that logs an ActionCancelRestoreTrip analytics event and then asks MainViewModel
 * to cancel the pending trip restore.
 */
package com.quanoria.android.apps.main

import analytics.logEvent
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class CancelRestoreCallback(
  private val viewModel: MainViewModel,
) : () -> Unit {
  override operator fun invoke() {
    FirebaseManager.instance.logEvent("ActionCancelRestoreTrip")
      viewModel.cancelRestore()
}
}

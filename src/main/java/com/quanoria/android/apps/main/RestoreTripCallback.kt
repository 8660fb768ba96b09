/*
 * Logs an ActionRestoreTrip event and, if restoreTrip holds a pair, restores its TripWithData
 * through MainViewModel.
 */
package com.quanoria.android.apps.main

import analytics.logEvent
import androidx.compose.runtime.State
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import trip.TripWithData

internal class RestoreTripCallback(
  private val restoreTrip: State<Pair<TripWithData, Any>?>,
  private val viewModel: MainViewModel,
) : () -> Unit {
  override operator fun invoke() {
    FirebaseManager.instance.logEvent("ActionRestoreTrip")
    // When no pair is pending, the call returns after logging, so the event is recorded even when
    // nothing is restored.
    val tripData = restoreTrip.value?.first
      ?: return
          viewModel.restoreTrip(tripData) }
}

/*
 * Reacts to lifecycle events for the ongoing trip screen. On each resume it logs a screen view and
 * launches a coroutine on the given scope. That coroutine dismisses the screen when the repository
 * has no current trip. All other events are ignored.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OngoingTripScreenLifecycleObserver(
  private val lifecycleOwner: LifecycleOwner,
  private val viewModel: OngoingTripViewModel,
  private val scope: CoroutineScope,
  private val onDismiss: () -> Unit
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
  override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
    when(event) {
      Lifecycle.Event.ON_RESUME -> {
        FirebaseManager.logger.logScreenView("ViewOngoingTrip", lifecycleOwner)
        println("================= hm??? "+ (viewModel.tripFlowRepository.currentTrip != null))
        // The null check runs when the coroutine starts, not at the moment of the resume event.
        scope.launch {
          if(viewModel.tripFlowRepository.currentTrip == null){
            onDismiss()
          }
        }
      }
      else -> {

      }
    }
  }
}

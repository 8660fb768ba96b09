/*
 * Handles a broadcast by ending the current trip through TripHandler, renaming it from the
 * RemoteInput results when a name was typed, and saving it with TripsRepository. The work runs in
 * a coroutine, so goAsync keeps the broadcast pending until finish is called.
 */
package com.quanoria.android.apps.uitrip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.facebook.appevents.i_2
import com.quanoria.android.apps.datatrip.TripsRepository
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import trip.TripWithData

class StopTrackingBroadcastReceiver : HiltInjectedReceiver() {

  @Inject
  lateinit var tripsRepository: TripsRepository

  @Inject
  lateinit var tripHandler: TripHandler

  override fun onReceive(context: Context, intent: Intent?) {
    super.onReceive(context, intent)
    // With goAsync, onReceive can return while the coroutine is still running; the broadcast stays
    // open until finish.
    val pendingResult: BroadcastReceiver.PendingResult = goAsync()
    CoroutineScope(i_2.d()).launch(EmptyCoroutineContext) {
      try {
        // If endTrip returns null, nothing is renamed or saved. A null intent or an empty reply
        // keeps the trip's existing name.
        tripHandler.endTrip()?.let { trip: TripWithData ->
          intent?.let {
            // Name typed by the user in the notification's inline reply
            RemoteInput.getResultsFromIntent(intent)?.getCharSequence("key_stop_tracking")
                ?.toString()?.let { name ->
                  if (name.isNotEmpty()) {
                    trip.trip.name = name
                  }
                }
          }
          tripsRepository.addTrip(trip, false)
        }
      } finally {
        // This sits in finally so the pending result is finished even when endTrip or addTrip
        // throws.
        pendingResult.finish()
      }
    }
  }

  companion object {
    const val DEFAULT_CODE = 0
  }
}

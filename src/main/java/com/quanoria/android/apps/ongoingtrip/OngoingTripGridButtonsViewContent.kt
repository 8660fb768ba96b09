/*
 * Keeps every argument of an OngoingTripGridButtonsView call so Compose can replay it with a new
 * composer when that scope recomposes. Those arguments are the trip state, the cadence-and-speed
 * data and six action callbacks. The callbacks are handed back as the same captured objects, so a
 * replay wires the buttons to the same actions as the original call.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.belnolix.CadenceAndSpeedUI
import com.quanoria.android.apps.tracker.coremodel.trip.TripState

import kotlin.jvm.internal.Lambda

// Re-runs OngoingTripGridButtonsView when its restart scope is recomposed.
internal class OngoingTripGridButtonsViewContent(
  private val state: TripState,
  private val cadenceAndSpeedUI: CadenceAndSpeedUI?,
  private val onPause: () -> Unit,
  private val onResume: () -> Unit,
  private val onSave: () -> Unit,
  private val onDiscard: () -> Unit,
  private val onMap: () -> Unit,
  private val onShowBLEDevice: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, callerChanged: Int) {
    // Arguments go back in their original order, and changed gets its lowest bit set so the replay
    // recomposes instead of skipping.
    OngoingTripGridButtonsView(state, cadenceAndSpeedUI, onPause, onResume, onSave, onDiscard, onMap, onShowBLEDevice, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
  }
}

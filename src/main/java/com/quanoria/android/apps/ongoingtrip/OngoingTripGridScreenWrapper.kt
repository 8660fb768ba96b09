/*
 * Replays an OngoingTripGridScreen call whenever Compose recomposes that scope. The stored
 * arguments are the trip state, display type, optional advanced and simple grid data,
 * cadence-and-speed data, callbacks and modifier. The call carries two changed words, changed and
 * changed1, alongside defaultFlags, because its parameters do not fit in one word.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.belnolix.CadenceAndSpeedUI
import app.belnolix.GridAdvancedUI
import app.belnolix.GridBasicUI
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState

import kotlin.jvm.internal.Lambda

// Re-runs OngoingTripGridScreen when its restart scope is recomposed.
internal class OngoingTripGridScreenWrapper(
  private val state: TripState,
  private val cadenceAndSpeedUI: CadenceAndSpeedUI?,
  private val type: TripUIDisplayType,
  private val advanced: GridAdvancedUI?,
  private val simple: GridBasicUI?,
  private val onPause: () -> Unit,
  private val onResume: () -> Unit,
  private val onSave: () -> Unit,
  private val onDiscard: () -> Unit,
  private val onMap: () -> Unit,
  private val onShowBLEDevice: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val changed1: Int,
  private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, callerChanged: Int) {
    // Only the first word gets its lowest bit set, since the force flag lives in that word alone;
    // changed1 just goes through updateChangedFlags.
    OngoingTripGridScreen(
      state,
      cadenceAndSpeedUI,
      type,
      advanced,
      simple,
      onPause,
      onResume,
      onSave,
      onDiscard,
      onMap,
      onShowBLEDevice,
      modifier,
      composer,
      updateChangedFlags(changed or 1),
      updateChangedFlags(changed1),
      defaultFlags
    )
  }
}

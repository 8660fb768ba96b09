/*
 * Draws the ongoing trip content for a given inner padding by calling OngoingTripGridScreen with
 * the current trip state and the current cadence and speed state. Pause, resume and discard go
 * straight to the view model. Save and dismiss use cached wrappers.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.belnolix.CadenceAndSpeedUI
import app.belnolix.TripUiState

class OngoingTripScreenTripContent(
  private val trip: State<TripUiState>,
  private val cadenceAndSpeedUI: State<CadenceAndSpeedUI>,
  private val viewModel: OngoingTripViewModel,
  private val onSave: () -> Unit,
  private val onDismiss: () -> Unit,
  private val onShowBLEDevice: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
  override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
    var `$changed` = changed
    // When the caller gave no change bits for innerPadding, the composer is asked whether it
    // changed, and the result is recorded in $changed.
    if ((changed and 0x000e) == 0) {
      `$changed` = `$changed` or if (composer.changed(innerPadding)) 0x0004 else 0x0002
    }
    // The body is drawn when the masked flags differ from 0x0012 or the composer is not skipping.
    // Otherwise the whole group is skipped.
    if ((`$changed` and 0x005b) != 0x0012 || !composer.skipping) {
      // Callbacks are remembered and only recreated when the passed-in lambdas change
      composer.startReplaceableGroup(-564455916)
      val saveChanged = composer.changed(onSave)
      // On first composition this returns Composer.Empty, so the wrapper is also created then and
      // not only when onSave changes.
      var saveCallback = composer.rememberedValue()
      if (saveChanged || saveCallback === Composer.Empty) {
        saveCallback = OngoingTripScreenOnSave(onSave)
        composer.updateRememberedValue(saveCallback)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(-564451332)
      val dismissChanged = composer.changed(onDismiss)
      var dismissCallback = composer.rememberedValue()
      if (dismissChanged || dismissCallback === Composer.Empty) {
        // The new lambda stays the same object across recompositions as long as onDismiss is
        // unchanged.
        dismissCallback = { onDismiss() }
        composer.updateRememberedValue(dismissCallback)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      OngoingTripGridScreen(
          tripState = trip.value.state,
          cadenceAndSpeedUI = cadenceAndSpeedUI.value,
          displayType = trip.value.displayType,
          gridAdvancedUI = trip.value.gridAdvancedUI,
          gridBasicUI = trip.value.gridBasicUI,
          onPause = viewModel::onPause,
          onResume = viewModel::onResume,
          onSave = saveCallback as () -> Unit,
          onDiscard = viewModel::onDiscard,
          onDismiss = dismissCallback as () -> Unit,
          onShowBLEDevice = onShowBLEDevice,
          modifier = Modifier.padding(top = innerPadding.calculateTopPadding()),
          composer, 0, 0, 0
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}

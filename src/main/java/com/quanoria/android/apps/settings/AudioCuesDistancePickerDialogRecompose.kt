/*
 * Holds the unit, both callbacks and a modifier so that each invoke during composition calls
 * AudioCuesDistancePickerDialog again with exactly these stored arguments, in constructor order.
 */
package com.quanoria.android.apps.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.base.Unit

internal class AudioCuesDistancePickerDialogRecompose(
  private val distanceUnit: Unit,
  private val onSet: (distance: AudioCuesDistance) -> kotlin.Unit,
  private val onDismiss: () -> kotlin.Unit,
  private val modifier: Modifier,
) {
  @Composable
  operator fun invoke() {
    AudioCuesDistancePickerDialog(distanceUnit, onSet, onDismiss, modifier)
  }
}

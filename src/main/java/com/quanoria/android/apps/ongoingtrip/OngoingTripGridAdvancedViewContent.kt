/*
 * Replays an OngoingTripGridAdvancedView call from the stored advanced grid data, the nullable
 * cadence-and-speed data and the modifier whenever Compose recomposes that call's scope.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.belnolix.CadenceAndSpeedUI
import app.belnolix.GridAdvancedUI

import kotlin.jvm.internal.Lambda

// Re-runs OngoingTripGridAdvancedView when its restart scope is recomposed.
internal class OngoingTripGridAdvancedViewContent(
  private val data: GridAdvancedUI,
  private val cadenceAndSpeedUI: CadenceAndSpeedUI?,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, callerChanged: Int) {
    // The flags come from the captured changed word rather than from callerChanged, with the
    // lowest bit set so the view is forced to recompose.
    OngoingTripGridAdvancedView(data, cadenceAndSpeedUI, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
  }
}

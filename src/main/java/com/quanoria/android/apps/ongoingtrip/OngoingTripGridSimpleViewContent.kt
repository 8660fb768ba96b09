/*
 * Replays an OngoingTripGridSimpleView call from the stored simple grid data and modifier whenever
 * Compose recomposes that scope.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.belnolix.GridBasicUI

import kotlin.jvm.internal.Lambda

// Re-runs OngoingTripGridSimpleView when its restart scope is recomposed.
internal class OngoingTripGridSimpleViewContent(
  private val data: GridBasicUI,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, callerChanged: Int) {
    // Setting the lowest bit of changed forces the replay to recompose instead of skipping.
    OngoingTripGridSimpleView(data, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
  }
}

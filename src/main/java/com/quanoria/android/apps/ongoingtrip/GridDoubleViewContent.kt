/*
 * Holds the arguments of one GridDoubleView call so Compose can replay it, with a fresh composer
 * and flags, when that call's scope recomposes.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import trip.TripItem

import kotlin.Pair
import kotlin.jvm.internal.Lambda

// Re-runs GridDoubleView when its restart scope is recomposed.
internal class GridDoubleViewContent(
  private val data: Pair<TripItem, TripItem>,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, callerChanged: Int) {
    // Setting the lowest bit of changed marks the replay as forced, so GridDoubleView recomposes
    // instead of skipping.
    GridDoubleView(data, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
  }
}

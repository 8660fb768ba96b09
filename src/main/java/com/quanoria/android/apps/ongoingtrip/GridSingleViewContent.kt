/*
 * Holds the arguments of one GridSingleView call, including its GridItemSize, and replays the call
 * with the supplied composer whenever Compose recomposes that scope.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.quanoria.android.apps.ongoingtrip.model.GridItemSize
import trip.TripItem

import kotlin.jvm.internal.Lambda

// Re-runs GridSingleView when its restart scope is recomposed.
internal class GridSingleViewContent(
  private val data: TripItem,
  private val size: GridItemSize,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, callerChanged: Int) {
    // The changed word gets its lowest bit set to force recomposition, and defaultFlags passes
    // through unchanged so defaulted parameters stay defaulted.
    GridSingleView(data, size, modifier, composer, updateChangedFlags(changed or 1), defaultFlags)
  }
}

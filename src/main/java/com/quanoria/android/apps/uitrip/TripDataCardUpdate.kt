/*
 * Function object that calls TripDataCard again with the data, modifier and bigText it captured.
 * It ignores the incoming $changed and passes the stored flags, with the lowest bit set, through
 * updateChangedFlags. The defaults value is passed unchanged.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import trip.TripItem

internal class TripDataCardUpdate(
    private val data: TripItem,
    private val modifier : Modifier,
    private val bigText : Boolean,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, `$changed`: Int) {
    TripDataCard(
        data, modifier, bigText, composer, updateChangedFlags(changed or 1), defaults
    )
  }
}

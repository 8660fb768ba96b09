/*
 * Re-invokes SpeedometerView with the captured arguments on the given Composer, in the shape of a
 * Compose recompose callback. It sets bit 1 in the stored changed flags, passes them through
 * updateChangedFlags, and ignores its Int parameter.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SpeedometerViewRecompose(
    private val currentSpeed: Float,
    private val maxSpeed: Float,
    private val modifier: Modifier,
    private val nightMode: Boolean,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        SpeedometerView(currentSpeed, maxSpeed, modifier, nightMode, p1, updateChangedFlags(changed or 1), default)
    }
}

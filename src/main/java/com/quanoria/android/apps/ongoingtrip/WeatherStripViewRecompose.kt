/*
 * Recomposes WeatherStripView with the captured BelnoLix and modifier on the given Composer; the
 * stored changed flags get bit 1 set and go through updateChangedFlags, and p1 is unused.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.belnolix.BelnoLix

internal class WeatherStripViewRecompose(
    private val belnoLix: BelnoLix,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        WeatherStripView(belnoLix, modifier, p0, updateChangedFlags(changed or 1), default)
    }
}

/*
 * Reruns NoMatchesScreen with the modifier and masks captured at construction. It ignores the
 * incoming Int and passes changed with its lowest bit set.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.NoMatchesScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

internal class NoMatchesScreenContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, i: Int) = NoMatchesScreen(modifier, composer, x_2.x(changed or 1), default)
}

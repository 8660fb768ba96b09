/*
 * Calls WeatherView again with the captured modifier and view model, ignoring flags and passing
 * x_2.x of changed with bit 0 set, plus defaultBits as captured.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2

import kotlin.jvm.internal.Lambda

internal class WeatherViewRecomposeLambda(
    private val modifier: o_2,
    private val viewModel: WeatherViewModel,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, flags: Int) {
        WeatherView(modifier, viewModel, composer, x_2.x(changed or 0x1), defaultBits)
    }
}

/*
 * Calls TripButton again with the captured isStarted flag, click callback and modifier. The flags
 * argument is unused, changed is OR-ed with 1 and passed through x_2.x, and defaultBits goes
 * through unchanged.
 */
package com.quanoria.android.apps.main

import androidx.compose.runtime.k_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.o_2

import kotlin.jvm.internal.Lambda

internal class TripButtonRecomposeLambda(
    private val isStarted: Boolean,
    private val onClick: () -> Unit,
    private val modifier: o_2,
    private val changed: Int,
    private val defaultBits: Int
) :
    Lambda<Unit>(2), (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, flags: Int) {
        TripButton(
            isStarted, onClick, modifier, composer, x_2.x(changed or 0x1),
            defaultBits
        )
    }
}

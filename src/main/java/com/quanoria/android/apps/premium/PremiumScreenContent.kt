/*
 * Replays the PremiumScreen call with the callback, modifier and flags saved when the lambda was
 * built.
 */
package com.quanoria.android.apps.premium

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PremiumScreenContent(
    private val onBackClick: () -> Unit, 
    private val modifier: Modifier?, 
    private val changed: Int, 
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags passed in here are ignored; the saved ones get their lowest bit set before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PremiumScreenKt.PremiumScreen(onBackClick, modifier, composer, updateChangedFlags(this.changed or 1), defaultFlags)
    }
}

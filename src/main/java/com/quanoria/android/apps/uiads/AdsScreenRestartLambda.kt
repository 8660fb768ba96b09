package com.quanoria.android.apps.uiads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls AdsScreen again with the arguments it was first called with, when its scope recomposes.
 */
internal class AdsScreenRestartLambda(private val content: ph.n_2<*, *, *>, private val modifier: Modifier?, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        AdsComposablesKt.AdsScreen(updateChangedFlags(changed or 1), defaults, composer, modifier, content)
    }
}

/*
 * Captures the login and skip callbacks, a modifier and Compose flags so the keep-data intro page
 * can be called again with identical arguments.
 */
package com.quanoria.android.apps.intro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PageKeepData when its recompose scope is invalidated.
internal class PageKeepDataLambda(
    private val onLogin: () -> Unit,
    private val onSkip: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Or-ing 1 forces the re-run, and defaultFlags passes through unchanged.
        IntroScreensKt.pageKeepData(onLogin, onSkip, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

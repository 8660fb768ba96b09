/*
 * Captures a modifier and Compose flags so the welcome intro page can be called again with
 * identical arguments.
 */
package com.quanoria.android.apps.intro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PageWelcome when its recompose scope is invalidated.
internal class PageWelcomeLambda(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Or-ing 1 sets the force bit, so the page runs again even if its inputs look unchanged.
        IntroScreensKt.pageWelcome(modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

/*
 * Captures the current rescue number, its setter callback, a modifier and Compose flags so the SOS
 * intro page can be called again with identical arguments.
 */
package com.quanoria.android.apps.intro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PageSOS when its recompose scope is invalidated.
internal class PageSosLambda(
    private val rescueNumber: String?,
    private val onSetRescueNumber: (String) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The rescue number is passed through as it was captured, null included, and or-ing 1
        // forces the page to run again.
        IntroScreensKt.pageSos(
            rescueNumber,
            onSetRescueNumber,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}

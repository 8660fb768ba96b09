/*
 * Captures the pager scope, page index, rescue number, all intro callbacks, a modifier and Compose
 * flags so the pager's per-page content can be called again with identical arguments.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PagesContent when its recompose scope is invalidated.
internal class PagesContentLambda(
    private val pagerScope: PagerScope,
    private val page: Int,
    private val rescueNumber: String?,
    private val onSetRescueNumber: (String) -> Unit,
    private val onLogin: () -> Unit,
    private val onSkip: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured pager scope is supplied as the first argument, so the content runs again
        // inside the same pager.
        with(pagerScope) {
            // The page index is the one captured at creation, so the same page is rebuilt, and
            // or-ing 1 forces the re-run.
            IntroScreensKt.pagesContent(
                this,
                page,
                rescueNumber,
                onSetRescueNumber,
                onLogin,
                onSkip,
                modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}

/*
 * Renders one pager page by delegating to pagesContent with the page index, the captured rescue
 * number, its setter and the login and skip callbacks. The composer is passed through, but the
 * change flags are replaced by 0.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class PagerPageContent(
    private val rescueNumber: String?,
    private val onSetRescueNumber: (String) -> Unit,
    private val onLogin: () -> Unit,
    private val onSkip: () -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The modifier is left to its default (bit 32 of the defaults mask).
        IntroScreensKt.pagesContent(scope, page, rescueNumber, onSetRescueNumber, onLogin, onSkip, null, composer, 0, 32)
    }
}

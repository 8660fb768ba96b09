package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Lets the page content be passed as a PagerScope composable lambda; every page gets the same
 * rescue number and callbacks.
 */
internal class PagerPageContent(
    private val rescueNumber: String,
    private val onSetRescueNumber: (String) -> Unit,
    private val onLogin: () -> Unit,
    private val onSkip: () -> Unit,
) : @Composable PagerScope.(page: Int) -> Unit {

    @Composable
    override operator fun invoke(scope: PagerScope, page: Int) {
        scope.pagesContent(
            page = page,
            rescueNumber = rescueNumber,
            onSetRescueNumber = onSetRescueNumber,
            onLogin = onLogin,
            onSkip = onSkip,
        )
    }
}

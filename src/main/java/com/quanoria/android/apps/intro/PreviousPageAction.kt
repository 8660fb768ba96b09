/*
 * Moves the pager back one page with an animated scroll, launched in the given coroutine scope.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PreviousPageAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // On page 0 nothing is launched, so the target page never drops below zero.
        if (pagerState.currentPage != 0) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        }
    }
}

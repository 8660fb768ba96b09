/*
 * Advances the pager one page with an animated scroll, launched in the given coroutine scope.
 */
package com.quanoria.android.apps.intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NextPageAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // On the last page nothing is launched, so no page past pageCount - 1 is requested.
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}

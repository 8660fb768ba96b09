package com.quanoria.android.apps.intro

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of the intro content, run again whenever the current page changes: keeps the indicator
 * row in step with the pager.
 */
internal class IndicatorScrollEffect(
    private val pagerState: PagerState,
    private val indicatorScrollState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncIndicatorScroll(pagerState, indicatorScrollState)
    }
}

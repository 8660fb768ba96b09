package com.quanoria.android.apps.intro

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

/**
 * Keeps the pager-indicator row aligned with the pager itself.
 *
 * The indicator row adjusts its horizontal scroll position when the visible dot layout
 * no longer contains the current page.
 */
internal suspend fun syncIndicatorScroll(
    pagerState: PagerState,
    indicatorScrollState: LazyListState,
) {
    val currentPage = pagerState.currentPage
    val layoutInfo = indicatorScrollState.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo.size
    // last() throws when no dot is laid out, so this needs at least one visible item.
    val highestVisibleIndex = layoutInfo.visibleItemsInfo.last().index
    val firstVisibleIndex = indicatorScrollState.firstVisibleItemIndex

    if (currentPage > highestVisibleIndex - 1) {
        // Example: three dots visible, highest index 3, current page 3 gives scrollToItem(2).
        indicatorScrollState.scrollToItem(currentPage - visibleItems + 2)
    } else if (currentPage <= firstVisibleIndex + 1) {
        // maxOf keeps the target index at zero or above on page 0.
        indicatorScrollState.scrollToItem(maxOf(currentPage - 1, 0))
    }
}

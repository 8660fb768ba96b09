/*
 * Adds four indicator squares, for indices 0 to 3, to a lazy row. Each square takes a dark or
 * light colour from the pager's current page. Its size is animated, and squares other than the
 * current one shrink when they sit at the edges of the range that indicatorScrollState reports as
 * visible.
 */
package com.quanoria.android.apps.intro

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

internal class IndicatorItems(
    private val pagerState: PagerState,
    private val indicatorScrollState: LazyListState,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // The count is fixed at four and does not follow pagerState.pageCount. The colour is
        // picked here, outside the item content, from the page at the time invoke runs.
        repeat(4) { iteration ->
            val color = if (pagerState.currentPage == iteration) Color.DarkGray else Color.LightGray
            lazyRow.item(key = "item$iteration") {
                val currentPage = pagerState.currentPage
                // Wrapping the read in derivedStateOf means the item reacts only when the first
                // visible index changes, not on every scroll offset.
                val firstVisibleItemIndex by remember {
                    derivedStateOf {
                        indicatorScrollState.firstVisibleItemIndex
                    }
                }
                // This falls back to 0 before anything is laid out, which makes every non-current
                // square small.
                val lastVisibleItemIndex =
                    indicatorScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // Dots other than the current one are drawn smaller at the edges of the visible range.
                val hasSpecialSize =
                    iteration != currentPage && (firstVisibleItemIndex + 1 > iteration || iteration >= lastVisibleItemIndex)
                // Example with first visible 0, last visible 3 and current page 1. Square 0
                // (0+1>0) and square 3 (3>=3) get 6, while squares 1 and 2 keep 10.
                val size = if (hasSpecialSize) 6f else 10f
                val targetCircleSize by animateDpAsState(size.dp, label = "")
                Spacer(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(color, RectangleShape)
                        .width(targetCircleSize)
                        .height(targetCircleSize)
                )
            }
        }
    }
}

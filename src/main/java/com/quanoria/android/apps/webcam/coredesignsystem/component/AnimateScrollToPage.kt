/*
 * Runs an animated pager scroll to the given page. It suspends, so callers must run it inside a
 * coroutine.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun animateScrollToPage(state: PagerState, page: Int) {
    state.animateScrollToPage(page)
}

/*
 * Jumps the pager to initialPage with no animation, suspending until the jump completes.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToInitialPage(state: PagerState, initialPage: Int) {
    state.scrollToPage(initialPage)
}

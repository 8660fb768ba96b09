package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

// The first selection is the initial page and is not reported.
internal suspend fun onPageSelected(
    state: PagerState,
    onSelected: (Int) -> Unit,
    wasInitialSelect: MutableState<Boolean>
) {
    // The flag has to outlive each call, or every call counts as the first and nothing is
    // reported.
    if (wasInitialSelect.value) {
        // This reads the page from the state at call time.
        val page = state.currentPage
        onSelected(page)
    } else {
        wasInitialSelect.value = true
    }
}

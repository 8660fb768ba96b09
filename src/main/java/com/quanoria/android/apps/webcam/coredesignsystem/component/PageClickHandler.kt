/*
 * Builds a click callback that launches an animated scroll to the given page in the scope, so the
 * click itself returns at once.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun pageClickHandler(
    scope: CoroutineScope,
    state: PagerState,
    page: Int
): () -> Unit =
    {
        scope.launch {
            animateScrollToPage(state, page)
        }
    }

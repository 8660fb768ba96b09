/*
 * Scales and fades a pager page by its distance from the current page, counting the live swipe
 * fraction.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.max

internal fun GraphicsLayerScope.applyPageTransition(page: Int, state: PagerState) {
    val current = state.currentPage
    val offset = state.currentPageOffsetFraction
    // With current 3 and offset 0.25, page 3 gets 0.25 and page 4 gets 0.75. Pages more than three
    // away get 1.
    val pageOffset = when (page) {
        current -> abs(offset)
        current - 1 -> 1f + min(offset, 0f)
        current - 2 -> 2f + min(offset, 0f)
        current - 3 -> 3f + min(offset, 0f)
        current + 1 -> 1f - max(offset, 0f)
        current + 2 -> 2f - max(offset, 0f)
        current + 3 -> 3f - max(offset, 0f)
        else -> 1f
    }
    // A distance of 0.25 gives scale 0.925 and alpha 0.875. A distance of 1 or more gives scale
    // 0.7 and alpha 0.5.
    val progress = 1f - abs(pageOffset).coerceIn(0f, 1f)
    val scale = lerp(0.7f, 1f, progress)
    scaleX = scale
    scaleY = scale
    alpha = lerp(0.5f, 1f, progress)
}

/*
 * Draws one carousel entry as a centered, bold, uppercase label whose color, tap action and look
 * all follow a shared PagerState. The entry at currentPage takes the primary color. A tap launches
 * an animated scroll to this page in the caller's scope. applyPageTransition shrinks and fades the
 * entry by its distance from the current page.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun CarouselPage(
    page: Int,
    items: List<String>,
    state: PagerState,
    primary: Color,
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
) {
    // Locale.ROOT keeps the uppercasing the same on every device locale. page must be a valid
    // index into items.
    val text = items[page].uppercase(Locale.ROOT)
    val color = if (state.currentPage == page) primary else MaterialTheme.colorScheme.onSurface
    // No ripple is drawn on tap. The layer block reads pager state while drawing, so scale and
    // alpha update as the pager scrolls.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = pageClickHandler(scope, state, page),
            )
            .padding(vertical = 4.dp)
            .graphicsLayer { applyPageTransition(page, state) },
        color = color,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center,
    )
}

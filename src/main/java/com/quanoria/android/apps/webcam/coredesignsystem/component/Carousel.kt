package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

/**
 * Horizontal picker of items: the page in the middle is the selected one, its neighbours shrink and
 * fade. Starts at initialPage; each later page change is reported to onSelected (the initial one is
 * not). smallOffset shows more of the neighbours.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Carousel(initialPage: Int, smallOffset: Boolean, items: List<String>, onSelected: (Int) -> Unit, modifier: Modifier = Modifier) {
    val state = rememberPagerState(initialPage = initialPage) { pageCount(items) }
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val wasInitialSelect = remember { mutableStateOf(false) }
    val sizeState = remember { mutableStateOf(0L) }
    val primary = MaterialTheme.colorScheme.primary
    LaunchedEffect(initialPage) { scrollToInitialPage(state, initialPage) }
    LaunchedEffect(state.currentPage) { onPageSelected(state, onSelected, wasInitialSelect) }
    // The side padding lets the neighbours show: a third of the width, or a quarter with smallOffset.
    val sidePadding = with(LocalDensity.current) { (IntSize(sizeState.value).width / if (smallOffset) 4 else 3).toDp() }
    HorizontalPager(
        state = state,
        modifier = modifier.onSizeChanged { onSizeChanged(it, sizeState) },
        contentPadding = PaddingValues(horizontal = sidePadding),
    ) { page ->
        CarouselPage(page, items, state, primary, interactionSource, scope)
    }
}

/*
 * Forwards the carousel arguments to Carousel, reordering them so initialPage and smallOffset come
 * before items.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun CarouselContent(
    items: List<String>,
    initialPage: Int,
    smallOffset: Boolean,
    onSelected: (Int) -> Unit,
    modifier: Modifier,
) {
    Carousel(initialPage, smallOffset, items, onSelected, modifier)
}

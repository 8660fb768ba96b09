/*
 * Holds the click handler, content and modifier so SheetListElement can be run again with the same
 * arguments on recomposition.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SheetListElementRecompose(
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SheetListElement(
            onClick = onClick,
            content = content,
            modifier = modifier
        )
    }
}

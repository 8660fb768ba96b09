/*
 * Arranges composables in a grid by splitting the list into rows of itemsPerRow and giving each
 * cell an equal share of its row's width, with 4dp gaps between rows and between cells.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VerticalGrid(
    composableList: List<@Composable () -> Unit>,
    itemsPerRow: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp) // Vertical spacing between rows
    ) {
        // chunked throws if itemsPerRow is zero or negative. With 5 items and 2 per row, the rows
        // hold 2, 2 and 1 items.
        composableList.chunked(itemsPerRow).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp), // Horizontal spacing
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weights split each row by that row's own item count, so a lone item in a
                // short last row spans the full width rather than one column's width.
                rowItems.forEach { content ->
                    Box(
                        modifier = Modifier.weight(1f), // Ensures equal distribution
                        contentAlignment = Alignment.Center
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

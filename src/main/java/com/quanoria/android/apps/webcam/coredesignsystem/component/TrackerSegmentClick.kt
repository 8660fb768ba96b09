/*
 * Lays out a row of segment buttons from a list of titles, marks the item at selectedIndex as
 * selected and reports taps by index. If selectedIndex is outside the list, no item is
 * highlighted.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TrackerSegmentedControl(
    selectedIndex: Int,
    items: List<String>,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // More than four items switches every segment to the small style and spreads them evenly, so
    // five items are small and spaced out while four stay medium and centered.
    val isSmall = items.size > 4

    Row(
        modifier = modifier.padding(2.dp),
        horizontalArrangement = if (items.size > 4) Arrangement.SpaceEvenly else Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        items.forEachIndexed { index, title ->
            val isSelected = index == selectedIndex

            // Each click lambda captures its own index, so tapping the third item calls
            // onItemSelected(2).
            SegmentedControlItem(
                title,
                isSelected,
                { onItemSelected(index) },
                modifier = Modifier,
                isSmall
            )

            // The 2dp gap goes only between neighbouring items, so three items get two spacers.
            if (index < items.lastIndex) {
                Spacer(modifier = Modifier.width(2.dp))
            }
        }
    }
}

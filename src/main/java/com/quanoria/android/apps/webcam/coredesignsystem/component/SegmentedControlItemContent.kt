/*
 * Wraps a segment label in a Material button that forwards clicks to the caller; isSelected only
 * changes the label's text color, not the button itself.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SegmentedControlItem(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSmall: Boolean
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
    ) {
        SegmentedControlItemLabel(title, isSmall, isSelected)

    }
}

/*
 * Draws a segment's title as single-line, bold, centered text, with its size and padding chosen by
 * isSmall and its color by isSelected.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun SegmentedControlItemLabel(
    title: String,
    isSmall: Boolean,
    isSelected: Boolean
) {
    // Small segments use the titleSmall style and all others use titleMedium.
    val textStyle = if (isSmall) {
        MaterialTheme.typography.titleSmall
    } else {
        MaterialTheme.typography.titleMedium
    }

    // Selected segments are drawn in the theme's primary color and unselected ones in onSurface.
    val textColor = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    val weight = FontWeight.Bold

    // Small labels get 4dp vertical and 2dp horizontal padding, while other labels get 6dp and
    // 4dp.
    Text(
        text = title,
        style = textStyle,
        color = textColor,
        fontWeight = weight,
        textAlign = TextAlign.Center,
        softWrap = true,
        maxLines = 1,
        modifier = Modifier
            .padding(vertical = if (isSmall) 4.dp else 6.dp)
            .padding(horizontal = if (isSmall) 2.dp else 4.dp)
    )
}

/*
 * Shows a caller-supplied painter as the trailing action icon; it takes a non-null painter, so
 * TopUserAppBarNavigationSlot checks for null first.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopUserAppBarNavigationIconPainter(
    navigationIcon: Painter,
    navigationIconContentDescription: String,
) {
    Icon(
        painter = navigationIcon,
        contentDescription = navigationIconContentDescription,
    )
}

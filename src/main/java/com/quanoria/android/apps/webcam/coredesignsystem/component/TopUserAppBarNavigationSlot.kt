/*
 * Fills the top bar's trailing actions slot with a clickable icon only when a painter is given.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopUserAppBarNavigationSlot(
    navigationIcon: Painter?,
    onNavigationClick: () -> Unit,
    navigationIconContentDescription: String,
) {
    // A null navigationIcon, the default in TopUserAppBar, leaves the slot empty, so
    // onNavigationClick has no button.
    if (navigationIcon != null) {
        IconButton(onClick = onNavigationClick) {
            TopUserAppBarNavigationIconPainter(
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
            )
        }
    }
}

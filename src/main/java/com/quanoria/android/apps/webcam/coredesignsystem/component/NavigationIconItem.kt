/*
 * Renders one navigation action as an icon button, taking the painter from the pair's first
 * element and the click handler from its second.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
internal fun NavigationIconItem(icon: Pair<Painter, () -> Unit>, navigationIconContentDescription: String) {
    IconButton(onClick = icon.second) {
        Icon(painter = icon.first, contentDescription = navigationIconContentDescription)
    }
}

/*
 * Renders each painter and handler pair as an icon button inside a row scope, in list order, all
 * sharing one content description; a null list renders nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
internal fun RowScope.NavigationIcons(
    navigationIcons: List<Pair<Painter, () -> Unit>>?,
    navigationIconContentDescription: String
) {
    navigationIcons?.forEach { icon ->
        NavigationIconItem(icon, navigationIconContentDescription)
    }
}

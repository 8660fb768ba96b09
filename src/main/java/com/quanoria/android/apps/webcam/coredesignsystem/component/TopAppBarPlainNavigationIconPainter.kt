/*
 * Composable lambda object that draws the stored painter as a Material 3 Icon with the stored
 * content description.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class TopAppBarPlainNavigationIconPainter(
    private val painter: Painter,
    private val cd:      String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(painter = painter, contentDescription = cd)
    }
}

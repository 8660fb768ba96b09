/*
 * RowScope lambda that draws a clickable painter icon button, or nothing when the painter is null.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class TopAppBarPlainNavigation(
    private val navIcon:   Painter?,
    private val navFn:     () -> Unit,
    private val navCd:     String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope argument is unused. navIcon is a private val, so the null check smart-casts
        // it for the painter call.
        if (navIcon != null)
            IconButton(onClick = navFn) {
                TopAppBarPlainNavigationIconPainter(navIcon, navCd)()
            }
    }
}

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A plain top bar: the title, a back button when showNavigation is set (navigationIcon, or an
 * arrow when it is null) and one action icon when actionIcon is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun topAppBarPlain(
    title: String,
    showNavigation: Boolean,
    navigationIcon: Painter?,
    navigationIconContentDescription: String?,
    modifier: Modifier?,
    actionIcon: Painter?,
    onActionClick: () -> Unit,
    actionIconContentDescription: String?,
    colors: Any?,
    onNavigationClick: () -> Unit,
    isLarge: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.startReplaceGroup(-1489253410)
    TopAppBar(
        title = { Text(title) },
        modifier = modifier ?: Modifier,
        navigationIcon = {
            if (showNavigation) {
                if (navigationIcon != null) {
                    IconButton(onClick = onNavigationClick) {
                        TopAppBarPlainNavigationIconPainter(navigationIcon, navigationIconContentDescription ?: "")()
                    }
                } else {
                    IconButton(onClick = onNavigationClick) {
                        Icon(ImageVector("AutoMirrored.Filled.ArrowBack"), navigationIconContentDescription)
                    }
                }
            }
        },
        actions = {
            if (actionIcon != null) {
                IconButton(onClick = onActionClick) {
                    TopAppBarPlainNavigationIconPainter(actionIcon, actionIconContentDescription ?: "")()
                }
            }
        },
    )
    composer.endReplaceGroup()
}

/** topAppBarPlain as source-level callers write it, with named arguments. */
fun topAppBarPlain(
    title: String,
    showNavigation: Boolean,
    navigationIcon: Painter?,
    navigationIconContentDescription: String?,
    modifier: Modifier? = null,
    actionIcon: Painter? = null,
    onActionClick: () -> Unit = {},
    actionIconContentDescription: String? = null,
    colors: Any? = null,
    onNavigationClick: () -> Unit = {},
    isLarge: Boolean = false,
) = topAppBarPlain(
    title, showNavigation, navigationIcon, navigationIconContentDescription, modifier, actionIcon, onActionClick,
    actionIconContentDescription, colors, onNavigationClick, isLarge, currentComposer, 0, 0, 0,
)

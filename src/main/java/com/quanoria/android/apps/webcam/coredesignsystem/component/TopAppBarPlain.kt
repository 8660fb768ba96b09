/*
 * Builds a small or large Material3 top bar from plain values. It is wrapped in a replace group
 * rather than a restart group, so it registers no recompose scope of its own and reruns with its
 * caller. The second overload fills in defaults and the current composer, then forwards everything
 * to the first.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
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
    // With showNavigation false, this slot stays empty even when navigationIcon is set. With it
    // true, a given painter is drawn through the painter helper; otherwise the auto-mirrored back
    // arrow is shown, which flips in right-to-left layouts.
    val navigation: @Composable () -> Unit = {
        if (showNavigation) {
            if (navigationIcon != null) {
                IconButton(onClick = onNavigationClick) {
                    // A null description becomes an empty string here, while the arrow branch
                    // passes null through unchanged.
                    TopAppBarPlainNavigationIconPainter(navigationIcon, navigationIconContentDescription ?: "")()
                }
            } else {
                IconButton(onClick = onNavigationClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, navigationIconContentDescription)
                }
            }
        }
    }
    // A null actionIcon leaves the actions row empty, and onActionClick then has no button to
    // trigger it.
    val actionItems: @Composable RowScope.() -> Unit = {
        if (actionIcon != null) {
            IconButton(onClick = onActionClick) {
                TopAppBarPlainNavigationIconPainter(actionIcon, actionIconContentDescription ?: "")()
            }
        }
    }
    // colors is checked by type: anything that is not TopAppBarColors, such as null or a String,
    // falls back to the default colours for the chosen bar size.
    val barColors = colors as? TopAppBarColors
        ?: if (isLarge) TopAppBarDefaults.largeTopAppBarColors() else TopAppBarDefaults.topAppBarColors()
    if (isLarge) {
        LargeTopAppBar(
            title = { Text(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = navigation,
            actions = actionItems,
            colors = barColors,
        )
    } else {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = navigation,
            actions = actionItems,
            colors = barColors,
        )
    }
    // This closes the group opened at the top; both bar branches reach it, so start and end stay
    // paired.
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

/*
 * Resolves a top bar's masked defaults, then fills its navigation slot with back or menu content
 * and its actions slot with the caller's icon. Last, it registers a recompose lambda. Each value
 * falls back to its default when its mask bit is set or its argument is null.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.icons.MaterialIcons

/**
 * A top bar with a plain title: back (showBack) or the menu button (showNavMenu) leads it, the
 * navigation icon, when given, trails it. Default mask: bit 4 modifier, 5 colors, 6..9 the click
 * handlers (no-ops).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBarPlain(
    title: String,
    showBack: Boolean,
    navigationIcon: Painter?,
    navigationIconContentDescription: String?,
    modifier: Modifier?,
    colors: TopAppBarColors?,
    onNavigationClick: (() -> Unit)?,
    onUserClick: (() -> Unit)?,
    onNavMenuClick: (() -> Unit)?,
    onBackClick: (() -> Unit)?,
    showNavMenu: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    val restart = composer.startRestartGroup(-1489253411)
    // Mask value 16 forces the empty Modifier; default 48 sets both 16 and 32, so the given
    // modifier and colors are both replaced.
    val barModifier = if (default and 16 != 0 || modifier == null) Modifier else modifier
    val barColors = if (default and 32 != 0 || colors == null) TopAppBarDefaults.topAppBarColors() else colors
    // The four handlers use mask values 64, 128, 256 and 512 in turn, and each falls back to its
    // own no-op.
    val onNavigation = if (default and 64 != 0 || onNavigationClick == null) TopAppBarPlainNoOp1 else onNavigationClick
    val onUser = if (default and 128 != 0 || onUserClick == null) TopAppBarPlainNoOp2 else onUserClick
    val onNavMenu = if (default and 256 != 0 || onNavMenuClick == null) TopAppBarPlainNoOp3 else onNavMenuClick
    val onBack = if (default and 512 != 0 || onBackClick == null) TopAppBarPlainNoOp4 else onBackClick
    // One resolved description, empty when null, is shared by the leading content and the trailing
    // icon.
    val description = navigationIconContentDescription ?: ""
    TopAppBar(
        title = TopAppBarPlainTitle(title),
        modifier = barModifier,
        navigationIcon = TopAppBarPlainNavContent(showBack, onBack, showNavMenu, description, onNavMenu),
        actions = { TopAppBarPlainNavigation(navigationIcon, onNavigation, description).invoke(this) },
        colors = barColors,
    )
    // The rerun lambda receives the resolved modifier, colors and handlers with the same mask, so
    // a rerun with those bits set defaults them again.
    restart.endRestartGroup()?.updateScope(
        TopAppBarPlainForwarder(
            title, showBack, navigationIcon, navigationIconContentDescription, barModifier, barColors, onNavigation,
            onUser, onNavMenu, onBack, showNavMenu, changed, changed1, default,
        )::invoke,
    )
}

/** The menu button's icon (decorative: the button says what it does). */
internal class MenuContent : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(imageVector = MaterialIcons.MenuOpen, contentDescription = null)
}

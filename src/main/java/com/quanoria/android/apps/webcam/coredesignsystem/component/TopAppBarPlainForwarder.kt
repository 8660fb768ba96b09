/*
 * Captures every argument of one TopAppBarPlain call, including the two changed masks and the
 * default mask, so the call can be replayed with whatever composer invoke receives. Field names
 * follow the call, except showBackNavigation, which is passed as showBack.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

internal class TopAppBarPlainForwarder(
    private val title: String,
    private val showBackNavigation: Boolean,
    private val navigationIcon: Painter?,
    private val navigationIconContentDescription: String?,
    private val modifier: Modifier,
    private val colors: TopAppBarColors,
    private val onNavigationClick: () -> Unit,
    private val onUserClick: () -> Unit,
    private val onNavMenuClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val showNavMenu: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Only the first changed mask gets its lowest bit set before updateChangedFlags. changed1
        // is adjusted as stored, default is passed unchanged, and the Int argument p2 is not used.
        TopAppBarPlain(
            title = title,
            showBack = showBackNavigation,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            modifier = modifier,
            colors = colors,
            onNavigationClick = onNavigationClick,
            onUserClick = onUserClick,
            onNavMenuClick = onNavMenuClick,
            onBackClick = onBackClick,
            showNavMenu = showNavMenu,
            composer = p1,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
            default = default
        )
    }
}

/*
 * Builds a Material 3 top app bar around a user profile by handing each slot to a helper: the
 * title to TopUserAppBarTitleRow, the navigation icon to TopUserAppBarActions and the trailing
 * actions to TopUserAppBarNavigationSlot. The same showBack and onUserClick reach both the title
 * and the navigation slot, so the avatar moves between them together. One
 * navigationIconContentDescription labels both the back arrow and the trailing painter icon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import profile.UserProfile

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopUserAppBar(
    user: UserProfile?,
    showBack: Boolean = false,
    navigationIcon: Painter? = null,
    navigationIconContentDescription: String,
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onNavigationClick: () -> Unit = {},
    onUserClick: () -> Unit = {},
    onNavMenuClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    showNavMenu: Boolean = true,
) {
    // Click lambdas default to no-ops, so buttons render without effect unless given one;
    // showNavMenu defaults to true, so the menu toggle shows unless showBack is set or the caller
    // turns it off.
    TopAppBar(
        title = {
            TopUserAppBarTitleRow(
                showBack = showBack,
                onUserClick = onUserClick,
                user = user,
            )
        },
        modifier = modifier,
        navigationIcon = {
            TopUserAppBarActions(
                showBack = showBack,
                onBackClick = onBackClick,
                showNavMenu = showNavMenu,
                onUserClick = onUserClick,
                navigationIconContentDescription = navigationIconContentDescription,
                onNavMenuClick = onNavMenuClick,
                user = user,
            )
        },
        actions = {
            TopUserAppBarNavigationSlot(
                navigationIcon = navigationIcon,
                onNavigationClick = onNavigationClick,
                navigationIconContentDescription = navigationIconContentDescription,
            )
        },
        colors = colors,
    )
}

/*
 * Builds a Material 3 top app bar whose title slot delegates to TopUserAppBarContent with the
 * user, the back and nav-menu flags and their handlers. Its actions slot lists the navigation
 * icons. The nav-menu and back handlers default to no-op lambdas, so callers can leave them out.
 * The same content description string goes to the title content and to every action icon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import model.UserProfile

@Composable
@ExperimentalMaterial3Api
fun TopUserAppBar(
    user: UserProfile?,
    showBack: Boolean,
    navigationIcons: List<Pair<Painter, () -> Unit>>?,
    navigationIconContentDescription: String,
    modifier: Modifier,
    colors: TopAppBarColors,
    onUserClick: () -> Unit,
    onNavMenuClick: () -> Unit = EmptyClickAction,
    onBackClick: () -> Unit = EmptyDismissAction,
    showNavMenu: Boolean
) {
    TopAppBar(
        colors = colors,
        actions = { NavigationIcons(navigationIcons, navigationIconContentDescription) },
        modifier = modifier,
        title = {
            TopUserAppBarContent(
                showBack = showBack,
                showNavMenu = showNavMenu,
                user = user,
                onNavMenuClick = onNavMenuClick,
                onUserClick = onUserClick,
                onBackClick = onBackClick,
                navigationIconContentDescription = navigationIconContentDescription
            )

        },
    )

}

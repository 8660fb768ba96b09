package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

@Composable
internal fun TopUserAppBarContent(
    showBack: Boolean,
    onBackClick: () -> Unit,
    showNavMenu: Boolean,
    onUserClick: () -> Unit,
    onNavMenuClick: () -> Unit,
    user: UserProfile?,
) {
    // Back takes priority: when showBack is true the menu and user buttons are never shown,
    // whatever showNavMenu says.
    if (showBack) {
        IconButton(
            onClick = onBackClick,
            content = {
                Icon(
                    imageVector = MaterialIcons.ArrowBack,
                    contentDescription = null
                )
            }
        )
    } else if (showNavMenu) {
        Row {
            IconButton(
                onClick = onNavMenuClick,
                content = {
                    Icon(
                        imageVector = MaterialIcons.Menu,
                        contentDescription = null
                    )
                }
            )
            // In the menu branch the user button shows TopUserAppBarUserTitle rather than
            // UserIconContent.
            IconButton(
                onClick = onUserClick,
                content = { TopUserAppBarUserTitle(user) }
            )
        }
    } else {
        // With neither back nor menu, only the user icon is shown, and it stays clickable.
        IconButton(
            onClick = onUserClick,
            content = { UserIconContent(user) }
        )
    }
}

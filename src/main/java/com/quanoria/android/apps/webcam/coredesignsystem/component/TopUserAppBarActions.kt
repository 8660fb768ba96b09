/*
 * Fills the top bar's navigation-icon slot with one of three layouts chosen by two flags: a back
 * button, a menu toggle followed by the user's avatar, or the avatar alone. Every click only
 * forwards to a lambda the caller supplies.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons
import profile.UserProfile

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopUserAppBarActions(
    showBack: Boolean,
    onBackClick: () -> Unit,
    showNavMenu: Boolean,
    onUserClick: () -> Unit,
    navigationIconContentDescription: String,
    onNavMenuClick: () -> Unit,
    user: UserProfile?,
) {
    // showBack takes priority over showNavMenu, so with both true only the back arrow shows, and
    // TopUserAppBarTitleRow shows the avatar instead.
    if (showBack) {
        IconButton(onClick = onBackClick) {
            TopUserAppBarBackIconContent(
                navigationIconContentDescription = navigationIconContentDescription,
            )
        }
    } else if (showNavMenu) {
        Row {
            IconButton(onClick = onNavMenuClick) {
                Icon(
                    imageVector = MaterialIcons.MenuOpen,
                    contentDescription = "Toggle navigation",
                )
            }

            IconButton(onClick = onUserClick) {
                TopUserAppBarNavMenuUserLabel(user = user)
            }
        }
    } else {
        // Reached when both flags are false: the avatar sits here without the menu toggle.
        IconButton(onClick = onUserClick) {
            TopUserAppBarUserLabel(user = user)
        }
    }
}

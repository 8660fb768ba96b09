/*
 * Builds user-aware top app bar content in three forms, one per imported UserProfile type: a
 * composable lambda class for profile.UserProfile and two stateless TopUserAppBarContent overloads
 * for the account and model profiles. Each form picks which IconButtons to emit from its boolean
 * flags and routes clicks to the passed callbacks. Both overloads test the back flag before the
 * nav-menu flag, so back wins when both are true.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile as AccountUserProfile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons
import model.UserProfile as ModelUserProfile
import profile.UserProfile

// Row with the optional user icon button followed by the user's name as title
internal class TopUserAppBarContent(
    private val showUser: Boolean,
    private val userFn: () -> Unit,
    private val user: UserProfile?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier          = Modifier,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            if (showUser)
                IconButton(onClick = userFn) {
                    TopUserAppBarUserIcon(user)()
                }
            // A null user yields an empty title string rather than skipping the title.
            AppBarTitleLeading(title = user?.displayName() ?: "")
        }
    }
}

/**
 * Overload for account profiles: a back arrow alone, else menu and user-title buttons, else a
 * single user icon button.
 */
@Composable
internal fun TopUserAppBarContent(
    showBack: Boolean,
    onBackClick: () -> Unit,
    showNavMenu: Boolean,
    onUserClick: () -> Unit,
    onNavMenuClick: () -> Unit,
    user: AccountUserProfile?,
) {
    // The back arrow has a null content description, and this branch shows no user button.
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
                        imageVector = MaterialIcons.MenuOpen,
                        contentDescription = null
                    )
                }
            )
            // Here the user control is TopUserAppBarUserTitle rather than an icon, so the nav-menu
            // layout differs from the fallback branch.
            IconButton(
                onClick = onUserClick,
                content = { TopUserAppBarUserTitle(user) }
            )
        }
    } else {
        IconButton(
            onClick = onUserClick,
            content = { UserIconContent(user) }
        )
    }
}

/**
 * Overload for model profiles: it takes a back-arrow content description and shows the user icon
 * in every branch.
 */
@Composable
internal fun TopUserAppBarContent(
    showBack: Boolean,
    showNavMenu: Boolean,
    onUserClick: () -> Unit,
    onBackClick: () -> Unit,
    navigationIconContentDescription: String,
    user: ModelUserProfile?,
    onNavMenuClick: () -> Unit
) {
    when {
        // The auto-mirrored arrow flips in right-to-left layouts, and the user icon sits beside it
        // in one Row.
        showBack -> Row {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = navigationIconContentDescription
                )
            }
            IconButton(onClick = onUserClick) {
                UserIcon(imageUrl = user?.photoUrl, localImageUri = user?.localImageUri)
            }
        }
        showNavMenu -> Row {
            IconButton(onClick = onNavMenuClick) {
                Icon(imageVector = Icons.Default.Menu, contentDescription = null)
            }
            IconButton(onClick = onUserClick) {
                UserIcon(imageUrl = user?.photoUrl, localImageUri = user?.localImageUri)
            }
        }
        else -> IconButton(onClick = onUserClick) {
            // A null user passes null for both photoUrl and localImageUri to UserIcon.
            UserIcon(imageUrl = user?.photoUrl, localImageUri = user?.localImageUri)
        }
    }
}

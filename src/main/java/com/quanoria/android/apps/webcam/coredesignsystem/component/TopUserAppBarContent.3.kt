package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import model.UserProfile

/**
 * Picks one of three layouts. showBack wins when both showBack and showNavMenu are true, so the
 * menu button never appears next to the back arrow.
 */
@Composable
internal fun TopUserAppBarContent(
    showBack: Boolean,
    showNavMenu: Boolean,
    onUserClick: () -> Unit,
    onBackClick: () -> Unit,
    navigationIconContentDescription: String,
    user: UserProfile?,
    onNavMenuClick: () -> Unit
) {
    when {
        showBack -> Row {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = navigationIconContentDescription
                )
            }
            // The user button sits after the back arrow. With a null user, both image sources are
            // null and UserIcon falls back to the generic person icon.
            IconButton(onClick = onUserClick) {
                UserIcon(photoUrl = user?.photoUrl, localImageUri = user?.localImageUri)
            }
        }
        showNavMenu -> Row {
            IconButton(onClick = onNavMenuClick) {
                // No content description is set here. navigationIconContentDescription belongs to
                // the back arrow only.
                Icon(imageVector = Icons.Default.Menu, contentDescription = null)
            }
            IconButton(onClick = onUserClick) {
                UserIcon(photoUrl = user?.photoUrl, localImageUri = user?.localImageUri)
            }
        }
        else -> IconButton(onClick = onUserClick) {
            UserIcon(photoUrl = user?.photoUrl, localImageUri = user?.localImageUri)
        }
    }
}

/*
 * Lays out the bar's title: the user's display name, with a clickable avatar before it only in
 * back mode, spaced 6 dp and centred vertically.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import profile.UserProfile

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopUserAppBarTitleRow(
    showBack: Boolean,
    onUserClick: () -> Unit,
    user: UserProfile?,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // In back mode the navigation slot holds the back arrow, not the avatar, so the avatar
        // appears here instead.
        if (showBack) {
            IconButton(onClick = onUserClick) {
                TopUserAppBarUserLeadingIcon(user = user)
            }
        }

        // A null user gives an empty title.
        AppBarTitleLeading(
            title = user?.displayName() ?: ""
        )
    }
}

/*
 * Renders the user's avatar at 32 dp by delegating to UserIcon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun TopUserAppBarUserTitleAlt(
    user: UserProfile?,
) {
    // The local URI is null, so the photo URL is used, or the placeholder icon when it is absent.
    UserIcon(
        imageUrl = user?.photoUrl,
        null,
        modifier = Modifier
            .size(32.dp)
    )
}

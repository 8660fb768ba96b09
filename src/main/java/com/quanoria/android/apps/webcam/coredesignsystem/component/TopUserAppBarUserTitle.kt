/*
 * Renders the user's avatar at 32 dp through UserIcon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun TopUserAppBarUserTitle(
    user: UserProfile?,
) {
    // With a null local URI, UserIcon shows photoUrl, or a placeholder when the user or photo is
    // missing.
    UserIcon(
        imageUrl = user?.photoUrl,
        null,
        modifier = Modifier
            .size(32.dp)
    )
}

/*
 * Renders the user's avatar at 32 dp by calling UserIcon.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun TopUserAppBarUserTitleLast(
    user: UserProfile?,
) {
    // Passing null as the local URI leaves photoUrl as the only image source, with a placeholder
    // when it is null.
    UserIcon(
        imageUrl = user?.photoUrl,
        null,
        modifier = Modifier
            .size(32.dp)
    )
}

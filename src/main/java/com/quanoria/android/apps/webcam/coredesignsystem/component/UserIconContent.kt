package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Used in the TopUserAppBar
 */
@Composable
internal fun UserIconContent(
    user: UserProfile?,
) {
    // Drawn at a fixed 32 dp; when user is null the image path passed is null too.
    UserIcon(
        imageUrl = user?.imagePath,
        null,
        modifier = Modifier
            .size(32.dp)
    )
}

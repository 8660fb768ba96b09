package com.quanoria.android.apps.webcam.coredesignsystem.component

import account.UserProfile
import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Used in the TopUserAppBar
 */
@Composable
internal fun UserIconContent(
    user: UserProfile?,
) {
    // Drawn at a fixed 32 dp; when user is null the image path passed is null too.
    UserIcon(
        imageUrl = user?.photoUrl,
        null,
        modifier = Modifier
            .size(32.dp)
    )
}

/**
 * The image source is chosen by priority: localImageUri first, then imageUrl, then a placeholder
 * icon.
 */
@Composable
fun UserIcon(imageUrl: String?, localImageUri: Uri?, modifier: Modifier = Modifier) {
    // A non-null local URI wins even when imageUrl is also set.
    if (localImageUri != null) {
        // Show local image
        AsyncImage(
            contentDescription = null,
            model = localImageUri,
            modifier = modifier.size(24.dp).clip(shape = CircleShape)
        )
    } else if (imageUrl != null) {
        // Show profile image
        AsyncImage(
            contentDescription = null,
            model = imageUrl,
            modifier = modifier.size(24.dp).clip(shape = CircleShape)
        )
    } else {
        // The placeholder keeps the 24.dp size but is not clipped to a circle.
        Icon(
            imageVector = Icons.Default.Person,
            contentDescription = null,
            modifier = modifier.size(24.dp)
        )
    }
}

package com.quanoria.android.apps.webcam.coredesignsystem.component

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
 * The image source is chosen by priority: localImageUri first, then photoUrl, then a placeholder
 * icon.
 */
@Composable
fun UserIcon(photoUrl: String?, localImageUri: Uri?, modifier: Modifier = Modifier) {
    // A non-null local URI wins even when photoUrl is also set.
    if (localImageUri != null) {
        // Show local image
        AsyncImage(
            contentDescription = null,
            model = localImageUri,
            modifier = modifier.size(24.dp).clip(shape = CircleShape)
        )
    } else if (photoUrl != null) {
        // Show profile image
        AsyncImage(
            contentDescription = null,
            model = photoUrl,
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

/*
 * Passes a photo's remote URL and optional local URI to FullScreenPhotoItem, swapping their order
 * so the local URI goes first.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@Suppress("unused")
fun FullScreenPhotoItemRecompose(
    photoUrl: String?,
    localPhotoUri: Uri? = null,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FullScreenPhotoItem(localPhotoUri, photoUrl, onDismiss, modifier)
}

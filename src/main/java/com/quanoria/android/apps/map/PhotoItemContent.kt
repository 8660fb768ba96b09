package com.quanoria.android.apps.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.quanoria.android.apps.webcam.coredesignsystem.component.FullScreenPhotoItem
import com.tallelix.coreui.ComposeFileProvider
import mapstate.TrailPoint

/**
 * The content of the photo item, this is everything needed to view the photo.
 *
 * @param photo photo to present
 * @param context context used to resolve the photo URI
 * @param showImage state holding the shown photo, cleared on close
 */
class PhotoItemContent(
    private val photo: TrailPoint,
    private val context: Context,
    private val showImage: MutableState<TrailPoint?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A photo without an imageUrl passes a null URI. The close action is remembered, so
        // recomposition reuses one instance.
        FullScreenPhotoItem(
            photo.localFilePath?.let { ComposeFileProvider.getUri(context, it) },
            photo.photoUrl,
            onDismiss = remember { ClearShowImageAction(showImage) }
        )
    }
}

/*
 * Forwards a non-null result Uri to onImageCaptured with true. A null result is dropped without a
 * call.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.net.Uri

internal class CameraViewGalleryResult(private val onImageCaptured: (Uri, Boolean) -> Unit) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            onImageCaptured(uri, true)
        }
    }
}

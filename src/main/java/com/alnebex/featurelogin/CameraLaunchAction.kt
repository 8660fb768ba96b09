/*
 * When invoked, starts the given activity-result launcher with a MediaRequest for images.
 */
package com.alnebex.featurelogin

import androidx.activity.compose.ManagedActivityResultLauncher
import builder.MediaRequestBuilder
import contract.ImageMediaType
import request.MediaRequest

private class CameraLaunchAction(
    private val cameraLauncher: ManagedActivityResultLauncher<MediaRequest, *>,
) : () -> Unit {

    override fun invoke() {
        val mediaType = ImageMediaType.INSTANCE
        MediaRequestBuilder(1).mediaType = mediaType
        // The request passed to launch has its mediaType set to ImageMediaType.INSTANCE.
        val request = MediaRequest()
        request.mediaType = mediaType
        cameraLauncher.launch(request)
    }
}

/*
 * Click handler that sends CameraUIAction.TakePicture to the stored cameraUIAction callback each
 * time it runs.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class CameraControlsTakePictureAction(private val cameraUIAction: (CameraUIAction) -> Unit) : () -> Unit {

    override fun invoke() {
        cameraUIAction(CameraUIAction.TakePicture)
    }
}

package com.quanoria.android.apps.webcam.coredesignsystem.component

/** What the camera controls ask the camera view to do. */
sealed class CameraUIAction {
    object TakePicture : CameraUIAction()
    object SwitchCamera : CameraUIAction()
}

/*
 * Click handler that sends CameraUIAction.SwitchCamera to the stored cameraUIAction callback each
 * time it runs.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class CameraControlsSwitchCameraAction(private val cameraUIAction: (CameraUIAction) -> Unit) : () -> Unit {

    override fun invoke() {
        cameraUIAction(CameraUIAction.SwitchCamera)
    }
}

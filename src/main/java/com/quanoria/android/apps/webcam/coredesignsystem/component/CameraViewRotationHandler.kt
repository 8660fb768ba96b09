package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.camera.core.ImageCapture
import kotlin.jvm.internal.Ref

internal class CameraViewRotationHandler(
    private val imageCapture: Ref.ObjectRef<ImageCapture>)
    : Function1<Int, Unit> {

    /**
     * Reads element at call time, so a reassigned ImageCapture still receives the rotation.
     */
    override fun invoke(rotation: Int) {
        // Updates the target rotation and, if set, the rotated crop aspect ratio
        imageCapture.element.targetRotation = rotation
    }
}

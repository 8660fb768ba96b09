/*
 * Recomposition callback that calls CameraPreviewView again with the stored imageCapture, rotation
 * callback, lensFacing and action callback. It ORs 1 into the saved changed flags through
 * updateChangedFlags, passes defaults unchanged and ignores force.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.camera.core.ImageCapture
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CameraPreviewViewComposable(
    private val imageCapture: ImageCapture,
    private val onRotationChanged: (Int) -> Unit,
    private val lensFacing: Int,
    private val cameraUIAction: (CameraUIAction) -> Unit,
    private val changed: Int,
    private val defaults: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {

        CameraPreviewView(
            imageCapture,
            onRotationChanged,
            lensFacing,
            cameraUIAction,
            composer,
            updateChangedFlags(changed or 1), defaults
        )

    }
}

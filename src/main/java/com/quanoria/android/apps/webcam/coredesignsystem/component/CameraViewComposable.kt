/*
 * Recomposition callback that calls CameraView again with the stored onImageCaptured and onError
 * callbacks. It ORs 1 into the saved changed flags through updateChangedFlags and ignores force.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CameraViewComposable (
    private val onImageCaptured: (Uri, Boolean) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {

        CameraView(
            onImageCaptured,
            onError,
            composer,
            updateChangedFlags(changed or 1)
        )

    }
}

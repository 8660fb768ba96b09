/*
 * Recomposition callback that calls CameraControls again with the stored orientation and action
 * callback. It ORs 1 into the saved changed flags through updateChangedFlags and never reads the
 * force argument.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CameraControlsComposable(private val orientation: Int,
                               private val cameraUIAction: (CameraUIAction) -> Unit,
                               private val changed: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        CameraControls(orientation, cameraUIAction, composer, updateChangedFlags(changed or 1))
    }
}

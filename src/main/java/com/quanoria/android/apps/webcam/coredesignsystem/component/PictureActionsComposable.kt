/*
 * Recomposition callback that calls PictureActions again with the stored orientation, both click
 * callbacks and modifier. It ORs 1 into the saved changed flags through updateChangedFlags, passes
 * defaults unchanged and ignores force.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PictureActionsComposable(
    private val orientation: Int,
    private val onTakePicture: () -> Unit,
    private val onSwitchCamera: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        PictureActions(
            orientation,
            onTakePicture,
            onSwitchCamera,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}

/*
 * Recomposition callback that calls SwitchButton again with orientation, modifier and onClick. It
 * ORs 1 into the saved changed flags through updateChangedFlags, keeps defaults and ignores force.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SwitchButtonComposable(
    private val orientation: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        SwitchButton(
            orientation,
            modifier,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}

/*
 * Captures the arguments of showMapboxDialog and calls that function again with them whenever it
 * is invoked with a Composer.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class MapboxDialogContent(
    private val isVisible: Boolean,
    private val onOpenUrl: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, defaultFlags: Int) {
        // The Int argument of invoke is ignored, and the stored changed value has its lowest bit
        // forced on before updateChangedFlags.
        MapComposablesKt.showMapboxDialog(
            isVisible,
            onOpenUrl,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

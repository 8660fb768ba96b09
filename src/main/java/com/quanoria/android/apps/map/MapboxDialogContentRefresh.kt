/*
 * Works like MapboxDialogContent: it stores the arguments of showMapboxDialog and replays them
 * with whatever Composer is passed in.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class MapboxDialogContentRefresh(
    private val isVisible: Boolean,
    private val onOpenUrl: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, defaultFlags: Int) {
        // The Int argument is unused, and the captured changed value is forwarded with its lowest
        // bit set by the or 1.
        MapComposablesKt.showMapboxDialog(
            isVisible,
            onOpenUrl,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

/*
 * Calls MapComposablesKt.showDownloadDialog again with its captured arguments, ignoring its own
 * Int and passing x_2.x(changed or 1); with changed = 6, x_2.x receives 7.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2

internal class DownloadDialogUpdate(
    private val isVisible: Boolean,
    private val progress: Float,
    private val onDismiss: Function0<Unit>,
    private val onCancel: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, i: Int) {
        MapComposablesKt.showDownloadDialog(
            isVisible,
            progress,
            onDismiss,
            onCancel,
            composer,
            x_2.x(changed or 1)
        )
    }
}

/*
 * Does the same as DownloadDialogUpdate: reruns showDownloadDialog with the captured arguments,
 * discards the incoming Int and sets bit 0 of changed, so changed = 4 gives 5.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2

internal class DownloadDialogUpdateAgain(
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

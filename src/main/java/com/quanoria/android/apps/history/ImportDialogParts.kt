package com.quanoria.android.apps.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-runs ImportDialog with the captured arguments when it is recomposed. */
internal class ImportDialogRecomposer(
    private val visible: Boolean,
    private val onGpx: () -> Unit,
    private val onKml: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        HistoryScreenKt.ImportDialog(visible, onGpx, onKml, onDismiss, composer, updateChangedFlags(changed or 0x1))
    }
}

/** The dialog's dismiss request: closes it. */
internal class ImportDialogDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

/** The dismiss button: the cancel label, closing the dialog. */
internal class ImportDialogCancelButton(private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        d_2.b(onDismiss, null, false, null, null, null, null, null, null, ImportDialogLambda2, composer, 0, 508)
    }
}

/** The dialog's text: one button per import format; each picks its format and closes the dialog. */
internal class ImportDialogFormatButtons(
    private val onGpx: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onKml: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Row(horizontalArrangement = Arrangement.SpaceEvenly) {
            d_2.b({ onGpx(); onDismiss() }, null, false, null, null, null, null, null, null, ImportDialogLambda4, composer, 0, 508)
            d_2.b({ onKml(); onDismiss() }, null, false, null, null, null, null, null, null, ImportDialogLambda5, composer, 0, 508)
        }
    }
}

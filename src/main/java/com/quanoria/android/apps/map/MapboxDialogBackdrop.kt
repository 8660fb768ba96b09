package com.quanoria.android.apps.map

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Button that closes the dialog
@Composable
internal fun MapboxDialogCloseButton(onDismiss: () -> Unit) {
    // Only reports dismissal; the caller decides how visibility changes.
    TextButton(onClick = { onDismiss() }) {
        Text(text = "OK")
    }
}

/** The dialog's confirm button ([MapboxDialogCloseButton]) as the dialog's button slot. */
internal class MapboxDialogConfirmButton(private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = MapboxDialogCloseButton(onDismiss)
}

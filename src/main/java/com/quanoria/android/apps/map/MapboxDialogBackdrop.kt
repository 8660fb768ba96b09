package com.quanoria.android.apps.map

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Button that closes the dialog
@Composable
internal fun MapboxDialogCloseButton(onDismiss: () -> Unit) {
    // Only reports dismissal; the caller decides how visibility changes.
    TextButton(onClick = { onDismiss() }) {
        Text(text = "OK")
    }
}

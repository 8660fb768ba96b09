/*
 * Shows a modal picker for the map download mode: each MapDownloadMode constant becomes a row
 * labelled with its name, and a tap passes that mode to onSet before calling onDismiss.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapDownloadModePickerDialog(
    onSet: (MapDownloadMode) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissal by back or an outside tap calls only onDismiss, so the stored mode stays as it
    // was.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // Labels are the raw constant names in declaration order; the value passed to onSet is
            // the constant itself.
            MapDownloadMode.entries.forEach { mode ->
                MenuItem(
                    title = mode.name,
                    onClick = {
                        onSet(mode)
                        onDismiss()
                    },
                )
            }
        }
    }
}

/*
 * Shows a modal picker for the app theme: one row per ThemeMode labelled with its constant name,
 * where a tap reports the mode through onSet and then closes through onDismiss.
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
import com.quanoria.android.apps.tracker.coremodel.ThemeMode

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemePickerDialog(
    onSet: (ThemeMode) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back or an outside tap calls only onDismiss, so the current theme is kept.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // onSet runs before onDismiss, so the chosen mode reaches the caller before the flag
            // that keeps this dialog composed is cleared.
            ThemeMode.entries.forEach { theme ->
                MenuItem(
                    title = theme.name,
                    onClick = {
                        onSet(theme)
                        onDismiss()
                    },
                )
            }
        }
    }
}

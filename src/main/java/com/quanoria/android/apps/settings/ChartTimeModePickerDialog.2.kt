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

/**
 * Lists every ChartTimeMode in declaration order, labelled with its constant name as declared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartTimeModePickerDialog(
    onSet: (ChartTimeMode) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // A tap applies the mode, then closes. A dismiss from outside the dialog leaves the
            // setting unchanged.
            ChartTimeMode.entries.forEach { mode ->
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

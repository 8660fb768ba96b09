/*
 * Shows a modal picker for the coordinate display format, with one row per
 * CoordinatesDisplayFormat. A tap reports the format to onSet and then calls onDismiss so the
 * caller can clear its visibility flag. The second overload accepts a Composer and two Int masks
 * that it never reads and delegates to the first with the same callbacks and modifier.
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
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat

/**
 * Lists every CoordinatesDisplayFormat in declaration order, labelled with its constant name as declared.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoordinatesFormatPickerDialog(
    onSet: (CoordinatesDisplayFormat) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and is extended, then the chain fills the width, clips to
    // 12dp corners, paints the surface colour inside that shape and pads the rows by 12dp.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // onSet is called before onDismiss, so the caller already holds the chosen format when
            // it clears the flag that keeps this dialog composed.
            CoordinatesDisplayFormat.entries.forEach { format ->
                MenuItem(
                    title = format.name,
                    onClick = {
                        onSet(format)
                        onDismiss()
                    },
                )
            }
        }
    }
}

/** Composable overload of CoordinatesFormatPickerDialog taking the compiled arguments explicitly (the composer is the current one). */
@Composable
fun CoordinatesFormatPickerDialog(
    onSet: (CoordinatesDisplayFormat) -> Unit, onDismiss: () -> Unit,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int,
) = CoordinatesFormatPickerDialog(onSet, onDismiss, modifier)

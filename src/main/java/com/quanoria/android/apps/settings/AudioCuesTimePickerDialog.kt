/*
 * Shows a modal list of audio cue time intervals, one row per AudioCuesTime constant; choosing one
 * reports it through onSet and then closes the dialog through onDismiss. The second overload takes
 * a Composer, a changed mask and a defaults mask, reads none of them and forwards the callbacks
 * and modifier to the first.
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
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime

/**
 * Time-based cues: lists every AudioCuesTime by constant name, with no dependence on the
 * distance unit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioCuesTimePickerDialog(
    onSet: (AudioCuesTime) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissing by back or an outside tap calls only onDismiss and reports no value, so the
    // stored interval stays as it was.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
    ) {
        Column {
            // entries keeps declaration order, so a new constant adds a row at its declared
            // position; no row is marked as the current choice.
            AudioCuesTime.entries.forEach { config ->
                MenuItem(
                    title = config.name,
                    onClick = {
                        onSet(config)
                        onDismiss()
                    },
                )
            }
        }
    }
}

/** AudioCuesTimePickerDialog as its compiled restart lambda calls it (the composer is the current one). */
@Composable
fun AudioCuesTimePickerDialog(
    onSet: (AudioCuesTime) -> Unit, onDismiss: () -> Unit,
    modifier: Modifier,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaults: Int,
) = AudioCuesTimePickerDialog(onSet, onDismiss, modifier)

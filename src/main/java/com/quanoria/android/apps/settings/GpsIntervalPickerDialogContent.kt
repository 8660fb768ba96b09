/*
 * Builds the body of the GPS interval picker dialog: a title row, three option buttons for high
 * accuracy, balanced and power save, and a cancel button aligned to the end. Each option's click
 * handler is an action object that calls onDismiss and then onSet with its own fetch type, while
 * cancel calls only onDismiss. The handlers are wrapped in remember keyed on the callbacks, so a
 * new handler is built only when the caller passes different callbacks.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.corelocation.model.LocationFetchType

/**
 * Not itself composable: it returns a composable lambda that captures onSet and onDismiss, and
 * remember and stringResource inside it run only when that lambda is composed.
 */
internal fun GpsIntervalPickerDialogContent(
    onSet: (LocationFetchType) -> Unit,
    onDismiss: () -> Unit
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(
                color = Color.Black.copy(alpha = 0.3f)

            )
            .padding(
                start = 20.dp,
                top = 28.dp,
                end = 20.dp,
                bottom = 12.dp

            )

            ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            /*
             * Dialog header.
             */
            Text(
                text = stringResource(R.string.gps_interval),
                modifier = Modifier.padding(start = 16.dp).padding(bottom = 16.dp),
                style = MaterialTheme.typography.titleLarge

            )
            // The weighted spacer takes the leftover width of the row, which keeps the title at
            // the start.
            Spacer(Modifier.weight(1.0f))
        }
        Column {
            /*
             * Options.
             */
            TextButton(
                onClick = remember(onDismiss, onSet) { GpsIntervalHighAccuracyAction(
                    onDismiss = onDismiss,
                    onSet = onSet) },
                modifier = Modifier.fillMaxWidth().padding(
                    vertical = 4.dp
                )
            ) {
                // Option labels come from each fetch type's own label resource, not from this
                // module's strings.
                Text(stringResource(LocationFetchType.HIGH_ACCURACY.label))
            }
            HorizontalDivider()
            TextButton(
                onClick = remember(onDismiss, onSet) { GpsIntervalBalancedAction(
                    onDismiss = onDismiss,
                    onSet = onSet) },
                modifier = Modifier.padding(
                    vertical = 4.dp
                )
            ) {
                Text(stringResource(LocationFetchType.BALANCED.label))
            }
            HorizontalDivider()
            TextButton(
                onClick = remember(onDismiss, onSet) { GpsIntervalPowerSaveAction(
                    onDismiss = onDismiss,
                    onSet = onSet) },
                modifier = Modifier.padding(
                    vertical = 4.dp
                )
            ) {
                Text(stringResource(LocationFetchType.POWER_SAVE.label))
            }
        }
        // Cancel sits at the end of a full-width row, 24dp below the options, and closes the
        // dialog without calling onSet.
        Row(
            modifier = Modifier.padding(
                top = 24.dp

            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            /*
             * Cancel.
             */
            TextButton(
                onClick = remember(onDismiss) { GpsIntervalCancelAction(onDismiss = onDismiss) }
            ) {
                Text(
                    stringResource(R.string.cancel)
                )
            }
        }
    }
}

/*
 * Shows a modal dialog that lets the user pick one of two chart time modes, or close without
 * choosing. The choice goes back to the caller only through the two callbacks; the dialog keeps no
 * state, so the caller decides when it is shown.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode

/**
 * onSet receives the mode the user picked, and onDismiss is called for every way the dialog
 * closes, including after a pick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartTimeModePickerDialog(
    onSet: (ChartTimeMode) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A tap outside the dialog or the back action only calls onDismiss, so onSet is never called
    // and the caller's mode stays as it was.
    BasicAlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .background(Color.White.copy(alpha = 0.3f))
                .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row fills the width, so the title sits at its start instead of being centred by
            // the enclosing column's CenterHorizontally.
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.chart_time_mode),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )

                // The weighted spacer takes up the rest of the row's width after the title.
                Spacer(
                    modifier = Modifier.weight(1f),
                )
            }

            Column {
                // Within the one click, onDismiss runs before onSet. A caller that reacts to both
                // callbacks sees them in that order.
                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    onClick = {
                        onDismiss()
                        onSet(ChartTimeMode.REAL_TIME)
                    },
                ) {
                    Text(
                        text = stringResource(R.string.real_time),
                    )
                }

                HorizontalDivider()

                TextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    onClick = {
                        onDismiss()
                        onSet(ChartTimeMode.ACTIVITY_TIME)
                    },
                ) {
                    Text(
                        text = stringResource(R.string.activity_time),
                    )
                }
            }

            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Closing here calls only onDismiss, the same as dismissing from outside the
                // dialog, so no mode is reported.
                TextButton(
                    onClick = {
                        onDismiss()
                    },
                ) {
                    Text(
                        text = stringResource(R.string.close),
                    )
                }
            }
        }
    }
}

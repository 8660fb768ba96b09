/*
 * Draws the body of the display picker: a title row, two full-width choices and a cancel button at
 * the end. Each button's onClick is a small action object built from the same onDismiss and onSet
 * callbacks. Picking a type calls onDismiss first and onSet second, while cancel calls only
 * onDismiss. The action objects are remembered, so clicks keep the same handler instance across
 * recompositions until a callback they depend on changes.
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
import resources.R

import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType

class DisplayPickerDialogContent(
    private val onDismiss: () -> Unit,
    private val onSet: (TripUIDisplayType) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Semi-transparent white backdrop. The top padding (28 dp) is larger than the bottom (12
        // dp), and the cancel row adds its own 24 dp gap above it.
        Column(
            modifier = Modifier
                .background(Color.White.copy(alpha = 0.3f))
                .padding(start = 20f.dp, top = 28f.dp, end = 20f.dp, bottom = 12f.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.ongoing_display),
                    modifier = Modifier.padding(start = 16f.dp).padding(bottom = 16f.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                // The weighted spacer takes the leftover width, which keeps the title at the start
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
            Column {
                // Keyed on both callbacks: if the caller passes new lambdas, a fresh action is
                // built so the button never holds stale ones.
                val t0 = remember(onDismiss, onSet) {
                    DisplayPickerDialogAdvancedAction(
                        onDismiss = onDismiss,
                        onSet = onSet,
                    )
                }
                TextButton(
                    onClick = t0,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4f.dp),
                ) {
                    Text(stringResource(R.string.advanced))
                }
                HorizontalDivider()
                // Uses the same keys as the advanced action, so both choices are rebuilt together
                // when either callback changes.
                val t1 = remember(onDismiss, onSet) {
                    DisplayPickerDialogSimpleAction(
                        onDismiss = onDismiss,
                        onSet = onSet,
                    )
                }
                TextButton(
                    onClick = t1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4f.dp),
                ) {
                    Text(stringResource(R.string.simple))
                }
            }
            // Arrangement.End pushes the lone cancel button to the trailing edge of the full-width
            // row.
            Row(
                modifier = Modifier
                    .padding(top = 24f.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // Keyed only on onDismiss, because the cancel action never calls onSet.
                val t2 = remember(onDismiss) {
                    DisplayPickerDialogCancelAction(
                        onDismiss = onDismiss,
                    )
                }
                TextButton(
                    onClick = t2,
                ) {
                    Text(stringResource(R.string.cancel))
                }
            }
        }
    }
}

/*
 * Builds the theme picker body as a callable object whose invoke lays out a header row, a column
 * of three mode buttons and a trailing Cancel row. Each button's click handler is one of the small
 * action classes in this package, which wrap the two constructor callbacks. The content holds no
 * state beyond those callbacks.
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
import com.quanoria.android.apps.tracker.coremodel.ThemeMode

/**
 * Content of the theme picker: a title row, the System / Light / Dark options
 * separated by dividers, and a Cancel button at the end. Picking an option
 * dismisses the picker and then reports the chosen mode.
 */
internal class ThemePickerContent internal constructor(
    private val onDismiss: () -> Unit,
    private val onSet: (ThemeMode) -> Unit,
) {
    /**
     * Because invoke is an operator, an instance is called like a composable function, for example
     * ThemePickerContent(onDismiss, onSet)().
     */
    @Composable
    operator fun invoke() {
        // The white fill at 0.3 alpha only lightens whatever is drawn behind the column rather
        // than hiding it.
        Column(
            modifier = Modifier
                .background(Color.White.copy(alpha = 0.3f))
                .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.theme),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .padding(bottom = 16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                // The weighted spacer absorbs the width left after the title, so the title stays
                // at the start of the full-width row.
                Spacer(modifier = Modifier.weight(1f))
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // remember, keyed on both callbacks, rebuilds the action only when either callback
                // instance changes, so recompositions otherwise reuse the same click handler.
                TextButton(
                    onClick = remember(onDismiss, onSet) { ThemePickerSystemAction(onDismiss, onSet) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                ) {
                    Text(text = stringResource(R.string.system))
                }
                // Dividers sit only between options, so three buttons get two dividers.
                HorizontalDivider()
                TextButton(
                    onClick = remember(onDismiss, onSet) { ThemePickerLightAction(onDismiss, onSet) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                ) {
                    Text(text = stringResource(R.string.light))
                }
                HorizontalDivider()
                TextButton(
                    onClick = remember(onDismiss, onSet) { ThemePickerDarkAction(onDismiss, onSet) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                ) {
                    Text(text = stringResource(R.string.dark))
                }
            }
            // The 24 dp top padding separates the Cancel row from the options, and End arrangement
            // pushes the button to the row's end edge.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
            ) {
                // Cancel is keyed on onDismiss alone because its action closes the picker without
                // reporting any mode.
                TextButton(
                    onClick = remember(onDismiss) { ThemePickerCancelAction(onDismiss) },
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
            }
        }
    }

}

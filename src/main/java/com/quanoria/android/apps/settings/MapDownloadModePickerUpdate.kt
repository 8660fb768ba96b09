/*
 * Shows a modal dialog that lets the user pick one of two map download modes and reports the
 * choice through callbacks. It holds no state of its own, so the caller decides whether it is
 * shown and must stop showing it when onDismiss is called. Each option button calls onDismiss and
 * then onSet with its MapDownloadMode. Cancel, the back button and a tap outside call only
 * onDismiss, so closing without a choice never calls onSet.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import resources.R

/**
 * Dialog for picking the map download mode (Wi‑Fi + cellular vs Wi‑Fi only).
 */
@Composable
fun MapDownloadModePickerDialog(
    onSet: (MapDownloadMode) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Turning off the platform default width drops the standard dialog width limit, so the width
    // comes from the caller's modifier and the full-width rows inside.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The caller's modifier is applied before the 30% black background and the padding, so any
        // size it sets includes both.
        Column(
            modifier = modifier
                .background(Color.Black.copy(alpha = 0.3f))
                .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.map_download_mode),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(start = 16.dp).padding(bottom = 16.dp))

                // The weighted spacer takes the row width left over after the title, which keeps
                // the title at the start.
                Spacer(modifier = Modifier.weight(1f))
            }

            Column {
                // Choosing an option closes the dialog before reporting the choice.
                TextButton(
                    onClick = {
                        onDismiss()
                        onSet(MapDownloadMode.WIFI_CELLULAR)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                ) {
                    Text(stringResource(R.string.wifi_cellular))
                }

                // The divider separates the two options.
                HorizontalDivider()

                TextButton(
                    onClick = {
                        onDismiss()
                        onSet(MapDownloadMode.WIFI_ONLY)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                ) {
                    Text(stringResource(R.string.wifi_only))
                }
            }

            // End arrangement puts Cancel at the trailing edge, 24dp below the options.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            ) {
                // Cancel only dismisses and never calls onSet.
                TextButton(
                    onClick = { onDismiss() }
                ) {
                    Text(stringResource(R.string.cancel))
                }
            }
        }
    }
}

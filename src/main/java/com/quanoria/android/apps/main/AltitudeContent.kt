/*
 * Renders the altitude row: while data.isLoading it shows a spinner with a loading label.
 * Otherwise it shows the average elevation as a large value followed by its unit, plus a small
 * tinted info icon. Tapping the icon runs AltitudeInfoOpenAction, which copies data.infoDialog
 * into the shared infoDialogVisible state. AltitudeInfoCloseAction later sets that state back to
 * null.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quanoria.android.apps.webcam.coredesignsystem.component.LoadingIndicator
import app.icons.MaterialIcons

import model.AltitudeUiState

/**
 * infoDialogVisible belongs to the caller and is shared with the open and close actions. The close
 * action writes null to it, and the open action writes whatever data.infoDialog holds.
 */
@Composable
internal fun AltitudeContent(
    data: AltitudeUiState,
    infoDialogVisible: MutableState<Int?>
) {
    // Bottom alignment lines the info icon up with the bottom of the value text, and the icon's
    // own 10 dp bottom padding raises it off that edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (data.isLoading) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The indicator gets an empty label, so the visible text comes only from the
                // string resource next to it.
                LoadingIndicator("", size = 48.dp)
                Text(stringResource(R.string.loading_elevation))
            }
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.average_elevation).uppercase(),
                    style = MaterialTheme.typography.labelMedium,
                )
                // Value and unit share one Text with two spans. For a value of 1250 and a unit of
                // m, the line reads 1250 m, with a bold 42 sp number and a light 26 sp unit.
                Text(buildAnnotatedString {
                    append(
                        AnnotatedString(
                            data.value,
                            MaterialTheme.typography.titleLarge.copy(
                                fontSize = 42.sp,
                                fontWeight = FontWeight.Bold
                            ).toSpanStyle()
                        )
                    )
                    append(
                        AnnotatedString(
                            " " + data.unit,
                            MaterialTheme.typography.titleSmall.copy(
                                fontSize = 26.sp,
                                fontWeight = FontWeight.ExtraLight
                            ).toSpanStyle()
                        )
                    )
                })
            }

            Image(
                imageVector = MaterialIcons.Info,
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .size(22.dp)
                    .clickable(
                        onClick = remember(data) {
                            AltitudeInfoOpenAction(
                                data, infoDialogVisible
                            )
                        }
                    ),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f))
            )
        }
    }
}

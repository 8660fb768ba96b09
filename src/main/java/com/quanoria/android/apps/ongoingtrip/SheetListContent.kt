/*
 * Composable content for a sheet list row: a single horizontal row that shows the trip's activity
 * type as an icon followed by a bold label. The TripUiState and Context are captured as fields
 * when the object is built. Each composition therefore draws what they held at construction, so a
 * changed activity type needs a new instance.
 */
package com.quanoria.android.apps.ongoingtrip

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeIcon
import labels.activityTypeLabel
import app.belnolix.TripUiState

internal class SheetListContent(
    private val data: TripUiState, private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // The row fills the available width and leaves 16dp between children, with the icon and
        // label centered vertically against each other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActivityTypeIcon(
                true, false, false,
                data.activityType,
                Modifier.size(28.dp),
                currentComposer, 0, 0,
            )
            Text(
                text = activityTypeLabel(data.activityType, context),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

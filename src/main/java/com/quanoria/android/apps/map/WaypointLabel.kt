/*
 * Renders a waypoint's label as a small shadowed pill in the theme's surface colours, used by
 * OsmMapContent as a marker's content.
 */
package com.quanoria.android.apps.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.utsman.osmandcompose.g_2
import mapstate.ParkMarker

/**
 * Label shown for a waypoint marker.
 */
class WaypointLabel(
    private val waypoint: ParkMarker
) : @Composable (g_2) -> Unit {
    @Composable
    override fun invoke(data: g_2) {
        // A null label shows as an empty pill. Clip, shadow and background share the same 42dp
        // rounded shape, so the outline, shadow and fill all follow the same rounded corners.
        Text(
            text = waypoint.label ?: "",
            modifier = Modifier
                .clip(RoundedCornerShape(42.dp))
                .shadow(8.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(42.dp))
                .padding(6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

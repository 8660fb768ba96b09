/*
 * Shows a modal picker for distance-based audio cue intervals whose rows come from
 * AudioCuesDistancePickerDialogContent, built from the dismiss callback, the set callback and the
 * user's distance unit. Unlike the other pickers here, it paints its card with the theme's
 * background colour rather than surface.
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
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.base.Unit

/**
 * Distance-based cues: the labels (AudioCuesDistancePickerDialogContent) follow the given
 * distance unit. The model Unit import hides kotlin.Unit here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioCuesDistancePickerDialog(
    distanceUnit: Unit,
    onSet: (AudioCuesDistance) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    // Back or an outside tap reaches onDismiss through onDismissRequest, so the caller's
    // visibility flag alone keeps the dialog open. clip comes before background so the colour is
    // cut to the 12dp rounded shape, and padding comes last so the 12dp sits inside the coloured
    // card.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.background)
            .padding(12.dp),
    ) {
        // Labels depend on the distance unit the user has chosen
        AudioCuesDistancePickerDialogContent(onDismiss, onSet, distanceUnit)()
    }
}

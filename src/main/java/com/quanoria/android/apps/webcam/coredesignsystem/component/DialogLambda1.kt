/*
 * Draws a loading indicator: a 100dp square box filled with the theme background color and clipped
 * to 8dp rounded corners, with a circular progress indicator centered inside it.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Progress indicator centered in a rounded box
internal val DialogLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The indicator is tinted onBackground so it contrasts with the box fill, and since no
        // progress value is passed, it spins indefinitely.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}

/*
 * Holds a composable that shows a spinning progress indicator above a medium-weight scanning
 * label. Both sit in a full-width column with 24 dp padding, centered horizontally, with 32 dp
 * between them.
 */
package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import resources.R

internal val CadenceAndSpeedScreenLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(all = 24.dp),
        verticalArrangement = Arrangement.spacedBy(space = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(id = R.string.scanning_devices),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

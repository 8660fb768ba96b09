/*
 * Builds buttons on top of one shared wrapper, BoatButton, which passes the click handler and
 * modifier to a Material3 Button and draws whatever content the caller supplies. EngineButton
 * reads an EngineStatusUI and turns its isOn flag into both the label text and the icon tint, with
 * its time string shown beneath the label. NewLogButton reuses the same wrapper.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.belnolix.EngineStatusUI
import resources.R
import theme.R as ThemeR

@Composable
fun BoatButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
    ) {
        content()
    }
}

@Composable
fun EngineButton(
    status: EngineStatusUI,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BoatButton(
        modifier = modifier,
        onClick = onClick
    ) {
        // The text column and the 24 dp icon sit side by side, 4 dp apart and vertically centred.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // isOn selects the string resource: true gives engine_on and false gives
                // engine_off.
                Text(
                    text = stringResource(if (status.isOn) R.string.engine_on else R.string.engine_off),
                    style = MaterialTheme.typography.labelMedium
                )
                Text(
                    text = status.time,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // The same isOn flag picks the tint, so an engine that is on shows a success-coloured
            // icon and one that is off shows an error-coloured icon, matching the label.
            val tint =
                if (status.isOn) colorResource(ThemeR.color.success) else colorResource(ThemeR.color.error)

            Image(
                painter = painterResource(id = R.drawable.ic_engine),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}

@Composable
fun NewLogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BoatButton(
        modifier = modifier,
        onClick = onClick
    ) {
        Text(
            text = "",
        )
    }
}

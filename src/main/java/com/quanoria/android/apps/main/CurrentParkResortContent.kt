/*
 * Draws the current park or resort entry inside a column: a box with a 12 dp one-sided border
 * coloured by the detail, holding the park name and, when present, the detail text. When detail is
 * null, the border colour is transparent and only the name appears.
 */
package com.quanoria.android.apps.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import model.ParkResortUiState

@Composable
internal fun ColumnScope.CurrentParkResortContent(
    data: ParkResortUiState,
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .drawOneSideBorder(12.dp, data.detail?.color ?: Color.Transparent),
        contentAlignment = Alignment.CenterStart,
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(end = 16.dp)
                .padding(start = 28.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = data.parkName,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )

            // Inside run, text refers to the detail's text, so this block emits the second line
            // only for a non-null detail.
            data.detail?.run {
                Text(
                    text = text,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}

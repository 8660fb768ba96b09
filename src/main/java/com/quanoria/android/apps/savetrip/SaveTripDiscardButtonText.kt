/*
 * Provides a reusable discard-button label as a composable lambda, rendering the localized discard
 * string with theme-based color and typography.
 */
package com.quanoria.android.apps.savetrip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import resources.StringRes

/**
 * Padding gives 6dp top and bottom and 32dp left and right; the RowScope receiver fits a Material3
 * button's content slot.
 */
val SaveTripDiscardButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringRes.discard),
        modifier = Modifier.padding(vertical = 6.dp).padding(horizontal = 32.dp),
        color = Color(MaterialTheme.colorScheme.w.toULong()),
        fontWeight = FontWeight.i,
        style = MaterialTheme.typography.k,
    )
}

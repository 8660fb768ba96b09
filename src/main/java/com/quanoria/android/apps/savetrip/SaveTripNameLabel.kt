/*
 * Holds the localized trip-name field label as a composable lambda, styled from the Material
 * theme's typography.
 */
package com.quanoria.android.apps.savetrip

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

val SaveTripNameLabel: @Composable () -> Unit = {
    Text(text = stringResource(StringRes.name), style = MaterialTheme.typography.k)
}

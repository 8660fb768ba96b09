/*
 * Holds the localized prompt asking the user to type a trip name, as a composable lambda with
 * theme typography.
 */
package com.quanoria.android.apps.savetrip

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

val SaveTripTypeLabel: @Composable () -> Unit = {
    Text(text = stringResource(StringRes.type_name_of_your_trip), style = MaterialTheme.typography.k)
}

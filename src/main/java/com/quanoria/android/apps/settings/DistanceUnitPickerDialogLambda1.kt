package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.res.StringRes

// Label of a button in the distance unit picker dialog.
internal val DistanceUnitPickerDialogLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(StringRes.nautical_miles),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanoria.android.apps.tracker.app.R

// Label of a button in the coordinates format picker dialog.
internal val CoordinatesFormatPickerDialogLambda5: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.coordinatesType5),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}

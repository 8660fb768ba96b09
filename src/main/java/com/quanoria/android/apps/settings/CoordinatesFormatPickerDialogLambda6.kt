package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.StringRes

// Label of the close button in the coordinates format picker dialog.
internal val CoordinatesFormatPickerDialogLambda6: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringRes.close))
}

package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.StringRes

// Label of the close button in the display picker dialog.
internal val DisplayPickerDialogLambda3: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringRes.close))
}

package com.quanoria.android.apps.map

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

/**
 * With no receiver it fits plain composable slots, unlike the RowScope button contents.
 */
internal val MapDownloadButtonText: @Composable () -> Unit = {
    Text(stringResource(StringRes.download))
}

package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

/**
 * Same RowScope shape as the close content, but shows the cancel string.
 */
internal val MapDownloadCancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringRes.cancel))
}

package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

/**
 * The RowScope receiver fits a Material3 button content lambda directly.
 */
internal val MapDownloadCloseButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringRes.close))
}

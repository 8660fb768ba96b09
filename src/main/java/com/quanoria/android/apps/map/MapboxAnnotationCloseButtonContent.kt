package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringRes

/**
 * Duplicates MapDownloadCloseButtonContent's label, so changing one leaves the other unchanged.
 */
internal val MapboxAnnotationCloseButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringRes.close))
}

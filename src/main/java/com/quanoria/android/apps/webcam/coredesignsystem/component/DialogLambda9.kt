/*
 * Supplies row-scoped content that shows one Text with the localized cancel string, which is
 * looked up in the design system resources during composition.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanoria.android.apps.webcam.coredesignsystem.R

internal val DialogLambda9: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel),
    )
}

/*
 * Supplies a composable that draws the Close material icon and labels it for accessibility with
 * the localized clear_search string, which is read from resources during composition.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.icons.MaterialIcons
import com.quanoria.android.apps.webcam.coredesignsystem.R

internal val SearchBarLambda7: @Composable () -> Unit = {
    Icon(
        imageVector = MaterialIcons.Close,
        contentDescription = stringResource(R.string.clear_search),
    )
}

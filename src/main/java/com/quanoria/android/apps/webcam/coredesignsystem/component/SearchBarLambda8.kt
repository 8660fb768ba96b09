/*
 * Supplies a composable that draws the Search material icon, passing a literal string instead of a
 * resource as its content description.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

internal val SearchBarLambda8: @Composable () -> Unit = {
    Icon(
        imageVector = MaterialIcons.Search,
        contentDescription = "",
    )
}

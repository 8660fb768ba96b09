/*
 * Supplies a composable that draws the ArrowBack material icon, and its null content description
 * marks it as decorative for accessibility services.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

internal val TopUserAppBarLambda4: @Composable () -> Unit = {
    Icon(
        imageVector = MaterialIcons.ArrowBack,
        contentDescription = null,
    )
}

/*
 * Supplies a composable that shows the MenuOpen material icon with no content description, which
 * marks it as purely decorative for accessibility services.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.icons.MaterialIcons

internal val TopUserAppBarLambda3: @Composable () -> Unit = {
    Icon(
        imageVector = MaterialIcons.MenuOpen,
        contentDescription = null,
    )
}

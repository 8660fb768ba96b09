/*
 * Supplies a composable that emits a Spacer with a bare Modifier, so the spacer is given no
 * explicit size.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val VerticalGridLambda1: @Composable () -> Unit = {
    Spacer(Modifier)
}

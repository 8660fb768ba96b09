/*
 * Supplies a composable that emits a single Text built from a literal.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val SearchBarLambda4: @Composable () -> Unit = {
    Text(
        "",
    )
}

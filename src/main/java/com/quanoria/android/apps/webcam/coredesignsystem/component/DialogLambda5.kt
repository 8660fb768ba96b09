/*
 * Supplies row-scoped content that shows the literal OK text, not a string resource, so it is
 * never translated.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val DialogLambda5: @Composable RowScope.() -> Unit = {
    Text(
        "OK",
    )
}

/*
 * Emits the optional navigation slot inside the caller's row; a null slot draws nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.TopAppBarNavigation(
    navigationItem: (@Composable () -> Unit)?,
) {
    navigationItem?.invoke()
}

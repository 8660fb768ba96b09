/*
 * Discards the drag start position, as a single shared no-op instance.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.ui.geometry.Offset

internal object IgnoreDragOffset : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}

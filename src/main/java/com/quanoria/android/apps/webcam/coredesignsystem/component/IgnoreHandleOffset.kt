/*
 * Discards the handle's drag start position, as one shared no-op instance.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.ui.geometry.Offset

internal object IgnoreHandleOffset : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}

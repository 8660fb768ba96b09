/*
 * Stores a measured size in a Long state as the size's packed value.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal fun onSizeChanged(size: IntSize, sizeState: MutableState<Long>) {
    sizeState.value = size.packedValue
}

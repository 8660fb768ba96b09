/*
 * Function object that stores each reported peek height in shared float state and replaces the
 * previous value.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableFloatState

internal class SheetPeekHeightSetter(
    private val sheetPeekHeight: MutableFloatState
) : (Float) -> Unit {
    override fun invoke(height: Float) {
        sheetPeekHeight.floatValue = height
    }
}

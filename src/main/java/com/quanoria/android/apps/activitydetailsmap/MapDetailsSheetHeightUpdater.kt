/*
 * Writes each new sheet height into the captured MutableFloatState, so composables reading that
 * state recompose with the latest value.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.compose.runtime.MutableFloatState

internal class MapDetailsSheetHeightUpdater(
    private val sheetHeight: MutableFloatState
) : Function1<Float, Unit> {
    override fun invoke(newHeight: Float) {
        sheetHeight.floatValue = newHeight
    }
}

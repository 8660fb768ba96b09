/*
 * Turns a 2D drag event into a single vertical delta for the handle's onDrag callback; for
 * example, Offset(2f, 9f) gives 9f.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class HandleDragMove(
    private val onDrag: (Float) -> Unit,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        onDrag.invoke(dragAmount.y)
    }
}

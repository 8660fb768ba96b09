/*
 * Adapts a plain callback to the no-argument shape that detectDragGestures takes for a drag
 * cancel.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class DragCancelledCallback(
    private val onDragStopped: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDragStopped.invoke()
    }
}

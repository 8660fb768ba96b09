/*
 * Wraps a callback so that detectDragGestures can call it as onDragEnd.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

internal class DragStoppedCallback(
    private val onDragStopped: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDragStopped.invoke()
    }
}

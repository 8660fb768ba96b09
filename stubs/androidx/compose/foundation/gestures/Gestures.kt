// Stand-in for Compose foundation gestures (androidx.compose.foundation.gestures): detectDragGestures
// and detectTapGestures register their handlers on the pointer scope (tests can drive them there)
// and wait until the pointer input is removed. scrollBy on a ScrollState.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

/** The drag handlers one detectDragGestures call registered. */
class DragHandlers(
    val onDragStart: (Offset) -> Unit,
    val onDragEnd: () -> Unit,
    val onDragCancel: () -> Unit,
    val onDrag: (PointerInputChange, Offset) -> Unit,
)

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
    val handlers = DragHandlers(onDragStart, onDragEnd, onDragCancel, onDrag)
    this.handlers.add(handlers)
    try {
        awaitCancellation()
    } finally {
        this.handlers.remove(handlers)
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend (Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    val handlers = listOf(onTap, onLongPress, onDoubleTap)
    this.handlers.add(handlers)
    try {
        awaitCancellation()
    } finally {
        this.handlers.remove(handlers)
    }
}

suspend fun ScrollState.scrollBy(value: Float): Float = this.scrollBy(value)

enum class Orientation { Vertical, Horizontal }

fun androidx.compose.ui.o_2.scrollable(state: Any?, orientation: Orientation, enabled: Boolean = true, reverseDirection: Boolean = false): androidx.compose.ui.o_2 =
    this.then(androidx.compose.ui.PlainModifier("scrollable", state, orientation))

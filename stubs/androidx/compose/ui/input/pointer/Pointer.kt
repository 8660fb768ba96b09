// Stand-in for Compose UI pointer input (androidx.compose.ui.input.pointer): the pointerInput
// modifier (kept with its block), the scope gesture detectors register their handlers on, and a
// pointer change.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.o_2
import androidx.compose.ui.plain

open class PointerInputScope(override val density: Float = 1f, override val fontScale: Float = 1f) : d2.b_2 {
    /** Handlers registered by the gesture detectors running in this scope. */
    val handlers: MutableList<Any> = ArrayList()

    /** The size of the input area; layout is not rebuilt, so it is zero. */
    val size: androidx.compose.ui.unit.IntSize get() = androidx.compose.ui.unit.IntSize(0L)
}

class PointerInputChange(val id: Long = 0L, val position: Offset = Offset.Zero, val pressed: Boolean = true) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun o_2.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): o_2 = plain("pointerInput", key1, block)
fun o_2.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): o_2 = plain("pointerInput", key1, key2, block)
fun o_2.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): o_2 = plain("pointerInput", keys, block)

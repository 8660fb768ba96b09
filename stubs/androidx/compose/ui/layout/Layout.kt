// Stand-in for Compose UI layout values (androidx.compose.ui.layout): ContentScale (compiled
// constants in h6.d_2) and the onSizeChanged / onGloballyPositioned modifiers (kept with their
// callbacks; nothing is measured, so they are not called).
package androidx.compose.ui.layout

import androidx.compose.ui.o_2
import androidx.compose.ui.plain
import androidx.compose.ui.unit.IntSize

/** MeasurePolicy (compiled name j0_2): how a layout node measures; kept as data. */
interface j0_2

typealias MeasurePolicy = j0_2

class ContentScale private constructor(val name: String) : androidx.compose.animation.core.u1_2 {
    override fun toString() = name

    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillHeight = ContentScale("FillHeight")
        val FillWidth = ContentScale("FillWidth")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
        val FillBounds = ContentScale("FillBounds")
    }
}

fun o_2.onSizeChanged(onSizeChanged: (IntSize) -> Unit): o_2 = plain("onSizeChanged", onSizeChanged)

fun o_2.onGloballyPositioned(onGloballyPositioned: (Any) -> Unit): o_2 = plain("onGloballyPositioned", onGloballyPositioned)

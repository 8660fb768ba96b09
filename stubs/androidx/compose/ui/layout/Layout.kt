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

fun o_2.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): o_2 = plain("onGloballyPositioned", onGloballyPositioned)

/** Layout modifier helpers as the compiled code names them: l = the modifier's materializer, m = onGloballyPositioned, n = onSizeChanged. */
object s_2 {
    /** The lambda that applies modifier to the node being emitted (given the SkippableUpdater of its composer). */
    @JvmStatic
    fun l(modifier: o_2): androidx.compose.runtime.internal.a_2 =
        androidx.compose.runtime.internal.a_2(-1586257396, { updater: androidx.compose.runtime.e2_2, _: androidx.compose.runtime.Composer, _: Int ->
            updater.composer.apply<Any?, androidx.compose.runtime.standin.Node>(modifier) { androidx.compose.ui.node.f_2.c.invoke(this, it) }
        })

    @JvmStatic
    fun m(modifier: o_2, onGloballyPositioned: (LayoutCoordinates) -> Unit): o_2 = modifier.onGloballyPositioned(onGloballyPositioned)

    @JvmStatic
    fun n(modifier: o_2, onSizeChanged: (IntSize) -> Unit): o_2 = modifier.onSizeChanged(onSizeChanged)
}

/** Where a laid-out node is and how big it is (onGloballyPositioned's argument). */
interface LayoutCoordinates {
    val size: IntSize

    /** The top-left corner in the window, in pixels. */
    fun positionInWindow(): androidx.compose.ui.geometry.Offset
}

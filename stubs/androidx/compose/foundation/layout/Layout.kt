// Stand-in for Compose foundation layout (androidx.compose.foundation.layout): Box, Row, Column,
// Spacer, Arrangement, the Row/Column/Box scopes and the size/padding modifiers, plus the compiled
// code's names for them (j_2 padding/Spacer, x0_2 sizes, v0_2 RowScope, w0_2 RowScopeInstance,
// i_2 Arrangement, t0_2/r_2 measure policies). Each layout records a node and composes its children
// into it; sizes, paddings and arrangements are kept as data and not laid out.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.o_2
import androidx.compose.ui.plain
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.unit.Dp

// ---- Arrangement ----------------------------------------------------------------------------

/** Arrangement.Horizontal / Vertical / HorizontalOrVertical as the Java screens name their types. */
interface c_2
interface d_2
interface e_2 : c_2, d_2

object Arrangement {
    interface Horizontal : c_2
    interface Vertical : d_2
    interface HorizontalOrVertical : Horizontal, Vertical, e_2

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    /** spacedBy's arrangement (the Java screens' g_2 below). */
    open class SpacedAligned(val space: Dp) : HorizontalOrVertical {
        override fun toString() = "spacedBy($space)"
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = g_2(space)

    /** Start and spacedBy as the Java screens name them. */
    @JvmField
    val a: Horizontal = Start

    @JvmStatic
    fun g(space: Float): g_2 = g_2(Dp(space))
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space)
}

/** Arrangement as the compiled code names it: a Start, b End, c Top, d Bottom, e Center; g spacedBy. */
object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Float): g_2 = g_2(Dp(space))
}

/** spacedBy's arrangement as the Java screens name it. */
class g_2(space: Dp) : Arrangement.SpacedAligned(space)

// ---- scopes ---------------------------------------------------------------------------------

typealias RowScope = v0_2

/** RowScope (compiled name v0_2): a = weight. */
interface v0_2 {
    fun o_2.weight(weight: Float, fill: Boolean = true): o_2 = plain("weight", weight, fill)
    fun o_2.align(alignment: Alignment.Vertical): o_2 = plain("align", alignment)

    companion object {
        @JvmStatic
        fun a(scope: v0_2, modifier: o_2, weight: Float): o_2 = with(scope) { modifier.weight(weight, true) }
    }
}

internal object RowScopeInstance : v0_2

/** RowScopeInstance as the compiled code names it. */
object w0_2 : v0_2 {
    @JvmField val a: w0_2 = this
}

typealias ColumnScope = t_2

/** ColumnScope (compiled name t_2): a = weight. */
interface t_2 {
    fun o_2.weight(weight: Float, fill: Boolean = true): o_2 = plain("weight", weight, fill)
    fun o_2.align(alignment: Alignment.Horizontal): o_2 = plain("align", alignment)

    /** align as the compiled code names it. */
    fun b(modifier: o_2, alignment: Alignment.Horizontal): o_2 = modifier.align(alignment)

    companion object {
        @JvmStatic
        fun a(scope: t_2, modifier: o_2, weight: Float): o_2 = with(scope) { modifier.weight(weight, true) }
    }
}

internal object ColumnScopeInstance : t_2

/** ColumnScopeInstance as the compiled code names it. */
object u_2 : t_2 {
    @JvmField val a: u_2 = this
}

interface BoxScope {
    fun o_2.align(alignment: Alignment): o_2 = plain("align", alignment)

    /** align as the compiled code names it. */
    fun a(modifier: o_2, alignment: Alignment): o_2 = modifier.align(alignment)
    fun o_2.matchParentSize(): o_2 = plain("matchParentSize")
}

internal object BoxScopeInstance : BoxScope


// ---- layouts --------------------------------------------------------------------------------

@Composable
fun Box(
    modifier: o_2 = o_2,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    currentComposer.uiNode("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: o_2) {
    currentComposer.uiNode("Box", modifier)
}

@Composable
fun Row(
    modifier: o_2 = o_2,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    currentComposer.uiNode("Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Column(
    modifier: o_2 = o_2,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    currentComposer.uiNode("Column", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Spacer(modifier: o_2) {
    currentComposer.uiNode("Spacer", modifier)
}

// ---- measure policies (data only) ----------------------------------------------------------

/** Row measure policy (compiled type u0_2): its arrangement and alignment, as data. */
class u0_2(val arrangement: c_2, val alignment: androidx.compose.ui.f_2) : androidx.compose.ui.layout.j0_2

/** Column measure policy (compiled type s_2). */
class s_2(val arrangement: d_2, val alignment: androidx.compose.ui.e_2) : androidx.compose.ui.layout.j0_2

/** rowMeasurePolicy as the compiled code names it. */
object t0_2 {
    @JvmStatic
    fun a(arrangement: c_2, alignment: androidx.compose.ui.f_2, composer: Composer, changed: Int): u0_2 =
        u0_2(arrangement, alignment)
}

/** columnMeasurePolicy as the compiled code names it. */
object r_2 {
    @JvmStatic
    fun a(arrangement: d_2, alignment: androidx.compose.ui.e_2, composer: Composer, changed: Int): s_2 =
        s_2(arrangement, alignment)
}

// ---- size and padding modifiers ------------------------------------------------------------

fun o_2.size(size: Dp): o_2 = plain("size", size)
fun o_2.size(width: Dp, height: Dp): o_2 = plain("size", width, height)
fun o_2.width(width: Dp): o_2 = plain("width", width)
fun o_2.height(height: Dp): o_2 = plain("height", height)
fun o_2.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): o_2 = plain("heightIn", min, max)
fun o_2.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): o_2 = plain("widthIn", min, max)
fun o_2.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): o_2 = plain("defaultMinSize", minWidth, minHeight)
fun o_2.fillMaxWidth(fraction: Float = 1f): o_2 = plain("fillMaxWidth", fraction)
fun o_2.fillMaxHeight(fraction: Float = 1f): o_2 = plain("fillMaxHeight", fraction)
fun o_2.fillMaxSize(fraction: Float = 1f): o_2 = plain("fillMaxSize", fraction)
fun o_2.wrapContentSize(): o_2 = plain("wrapContentSize")
fun o_2.wrapContentHeight(): o_2 = plain("wrapContentHeight")
fun o_2.wrapContentWidth(): o_2 = plain("wrapContentWidth")
fun o_2.aspectRatio(ratio: Float): o_2 = plain("aspectRatio", ratio)
fun o_2.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): o_2 = plain("offset", x, y)
fun o_2.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): o_2 = plain("offset", offset)

fun o_2.padding(all: Dp): o_2 = plain("padding", all)
fun o_2.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): o_2 = plain("padding", horizontal, vertical)
fun o_2.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): o_2 =
    plain("padding", start, top, end, bottom)
fun o_2.padding(paddingValues: PaddingValues): o_2 = plain("padding", paddingValues)

typealias PaddingValues = m0_2

/** PaddingValues (compiled name m0_2; d = top padding in dp). */
interface m0_2 {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
    fun d(): Float = calculateTopPadding().value
}

/** PaddingValues' implementation (compiled name o0_2). */
data class o0_2(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : m0_2 {
    override fun calculateTopPadding(): Dp = top
    override fun calculateBottomPadding(): Dp = bottom
}

fun PaddingValues(all: Dp): PaddingValues = o0_2(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = o0_2(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    o0_2(start, top, end, bottom)

/** Padding modifiers and Spacer as the compiled code names them. Masks pick the defaulted (zero) sides. */
object j_2 {
    @JvmStatic
    fun o(modifier: o_2, all: Float): o_2 = modifier.padding(Dp(all))

    @JvmStatic
    fun q(modifier: o_2, horizontal: Float, vertical: Float, mask: Int): o_2 =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

    @JvmStatic
    fun s(modifier: o_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom),
        )

    /** Spacer. */
    @JvmStatic
    fun c(modifier: o_2, composer: Composer) {
        composer.uiNode("Spacer", modifier)
    }

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun p(modifier: o_2, horizontal: Float, vertical: Float): o_2 = modifier.padding(Dp(horizontal), Dp(vertical))
    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun r(modifier: o_2, start: Float, top: Float, end: Float, bottom: Float): o_2 =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** Compose foundation's aspectRatio(1f) (square cells of the progress calendar and month card). */
    @JvmStatic
    fun e(modifier: o_2): o_2 = modifier.aspectRatio(1f)
}

/** A fill modifier (fillMaxSize and its kin), as the compiled code's x0_2.c. */
class FillElement(val name: String, val fraction: Float) : androidx.compose.ui.ModifierElement() {
    override fun toString() = "$name($fraction)"
}

/**
 * Size modifiers as the compiled code names them: c = fillMaxSize element / fillMaxHeight(fraction),
 * d fillMaxHeight, e fillMaxSize, f fillMaxWidth(fraction), g fillMaxWidth, h height, o size, p size(w, h),
 * s width.
 */
object x0_2 {
    @JvmField
    val c: FillElement = FillElement("fillMaxSize", 1f)

    @JvmStatic
    fun c(modifier: o_2, fraction: Float): o_2 = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun d(modifier: o_2): o_2 = modifier.fillMaxHeight()

    @JvmStatic
    fun e(modifier: o_2): o_2 = modifier.then(c)

    @JvmStatic
    fun f(modifier: o_2, fraction: Float): o_2 = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: o_2): o_2 = modifier.fillMaxWidth()

    @JvmStatic
    fun h(modifier: o_2, height: Float): o_2 = modifier.height(Dp(height))

    @JvmStatic
    fun o(modifier: o_2, size: Float): o_2 = modifier.size(Dp(size))

    @JvmStatic
    fun p(modifier: o_2, width: Float, height: Float): o_2 = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun s(modifier: o_2, width: Float): o_2 = modifier.width(Dp(width))
}

/** Box(modifier) in compiled form (no content), as Kotlin callers write it. */
fun Box(modifier: o_2, composer: Composer, changed: Int) {
    composer.uiNode("Box", modifier)
}

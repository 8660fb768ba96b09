// Stand-in for Compose foundation's window insets API (androidx.compose.foundation.layout): the
// system insets (zero: Robolectric has no system bars), WindowInsetsSides, only (compiled i0_2),
// WindowInsetsHolder (e1_2: c = current, k = status bars), and the padding modifiers (g1_2: a =
// consumeWindowInsets, c = windowInsetsPadding), kept as data.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.plain
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Insets of fixed pixel sizes. */
class FixedInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) : d1_2 {
    override fun a(density: d2.b_2): Int = top
    override fun b(density: d2.b_2, layoutDirection: LayoutDirection): Int = left
    override fun c(density: d2.b_2): Int = bottom
    override fun d(density: d2.b_2, layoutDirection: LayoutDirection): Int = right
}

@JvmInline
value class WindowInsetsSides(val value: Int) {
    operator fun plus(sides: WindowInsetsSides) = WindowInsetsSides(value or sides.value)

    companion object {
        val Start = WindowInsetsSides(9)
        val End = WindowInsetsSides(6)
        val Top = WindowInsetsSides(16)
        val Bottom = WindowInsetsSides(32)
        val Left = WindowInsetsSides(10)
        val Right = WindowInsetsSides(5)
        val Horizontal = WindowInsetsSides(15)
        val Vertical = WindowInsetsSides(48)
    }
}

/** Insets limited to some sides (compiled name i0_2). */
class i0_2(val insets: d1_2, val sides: Int) : d1_2 {
    override fun a(density: d2.b_2): Int = if (sides and 16 != 0) insets.a(density) else 0
    override fun b(density: d2.b_2, layoutDirection: LayoutDirection): Int = if (sides and 8 != 0) insets.b(density, layoutDirection) else 0
    override fun c(density: d2.b_2): Int = if (sides and 32 != 0) insets.c(density) else 0
    override fun d(density: d2.b_2, layoutDirection: LayoutDirection): Int = if (sides and 4 != 0) insets.d(density, layoutDirection) else 0
}

fun d1_2.only(sides: WindowInsetsSides): d1_2 = i0_2(this, sides.value)

/** The window's insets (WindowInsetsHolder; compiled name e1_2, k = status bars). */
class e1_2 {
    @JvmField val k: d1_2 = FixedInsets()
    val statusBars: d1_2 get() = k
    val navigationBars: d1_2 = FixedInsets()
    val systemBars: d1_2 = FixedInsets()
    val safeDrawing: d1_2 = FixedInsets()
    val ime: d1_2 = FixedInsets()

    companion object {
        private val holder = e1_2()

        @JvmStatic
        fun c(composer: Composer): e1_2 = holder

        fun current(composer: Composer): e1_2 = holder

        @Composable
        fun current(): e1_2 = holder
    }
}

typealias WindowInsetsHolder = e1_2

val d1_2.Companion.statusBars: d1_2 @Composable get() = e1_2.current().statusBars
val d1_2.Companion.navigationBars: d1_2 @Composable get() = e1_2.current().navigationBars
val d1_2.Companion.systemBars: d1_2 @Composable get() = e1_2.current().systemBars
val d1_2.Companion.safeDrawing: d1_2 @Composable get() = e1_2.current().safeDrawing
val d1_2.Companion.ime: d1_2 @Composable get() = e1_2.current().ime

/** The insets as padding (in dp, with the composition's density). */
@Composable
fun d1_2.asPaddingValues(): m0_2 {
    val density = currentComposer.consume(androidx.compose.ui.platform.LocalDensity)
    return PaddingValues(
        start = Dp(b(density, LayoutDirection.Ltr) / density.density), top = Dp(a(density) / density.density),
        end = Dp(d(density, LayoutDirection.Ltr) / density.density), bottom = Dp(c(density) / density.density),
    )
}

fun androidx.compose.ui.o_2.windowInsetsPadding(insets: d1_2): androidx.compose.ui.o_2 = plain("windowInsetsPadding", insets)
fun androidx.compose.ui.o_2.consumeWindowInsets(paddingValues: m0_2): androidx.compose.ui.o_2 = plain("consumeWindowInsets", paddingValues)
fun androidx.compose.ui.o_2.consumeWindowInsets(insets: d1_2): androidx.compose.ui.o_2 = plain("consumeWindowInsets", insets)

/** consumeWindowInsets (a) and windowInsetsPadding (c) as the compiled code names them. */
object g1_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.o_2, paddingValues: m0_2): androidx.compose.ui.o_2 = modifier.consumeWindowInsets(paddingValues)

    @JvmStatic
    fun c(modifier: androidx.compose.ui.o_2, insets: d1_2): androidx.compose.ui.o_2 = modifier.windowInsetsPadding(insets)
}

@RequiresOptIn
annotation class ExperimentalLayoutApi

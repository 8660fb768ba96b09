// Stand-in for Compose UI draw modifiers (androidx.compose.ui.draw): clip, alpha, rotate, shadow,
// kept as plain data (nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.o_2
import androidx.compose.ui.plain
import androidx.compose.ui.unit.Dp

fun o_2.clip(shape: Shape): o_2 = plain("clip", shape)
fun o_2.alpha(alpha: Float): o_2 = plain("alpha", alpha)
fun o_2.rotate(degrees: Float): o_2 = plain("rotate", degrees)
fun o_2.scale(scale: Float): o_2 = plain("scale", scale)
fun o_2.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = false): o_2 =
    plain("shadow", elevation, shape)
fun o_2.clipToBounds(): o_2 = plain("clipToBounds")

/** clip (b) and clipToBounds (c) as the compiled code names them. */
object g_2 {
    @JvmStatic
    fun b(modifier: o_2, shape: Shape): o_2 = modifier.clip(shape)

    @JvmStatic
    fun c(modifier: o_2): o_2 = modifier.clipToBounds()

    /** shadow(modifier, elevation in dp, shape) with its default mask; a null shape is the rectangle. */
    @JvmStatic
    fun i(modifier: o_2, elevation: Float, shape: Shape?, mask: Int): o_2 =
        modifier.shadow(Dp(elevation), shape ?: androidx.compose.ui.graphics.RectangleShape)

    /** alpha(modifier, alpha) */
    @JvmStatic
    fun a(modifier: o_2, alpha: Float): o_2 = modifier.alpha(alpha)
    /** Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) with its default mask. */
    @JvmStatic
    fun g(
        modifier: o_2,
        painter: androidx.compose.ui.graphics.painter.c_2,
        alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?,
        alpha: Float,
        colorFilter: Any?,
        mask: Int,
    ): o_2 = modifier.then(androidx.compose.ui.PlainModifier("paint", painter, contentScale))
}

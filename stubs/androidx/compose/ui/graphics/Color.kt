// Stand-in for Compose UI graphics basics (androidx.compose.ui.graphics): Color (obfuscated v_2,
// packed into a Long as in Compose: 0xAARRGGBB in the high 32 bits), Shape, Brush, and the
// graphicsLayer modifier (kept as data; nothing is drawn).
package androidx.compose.ui.graphics

import androidx.compose.ui.o_2
import androidx.compose.ui.plain

typealias Color = v_2

/**
 * A color packed as Compose packs it (ARGB in the high 32 bits). Built from a plain 0xAARRGGBB value
 * (high bits zero, as source code writes Color(0xFF...)), the value is moved into the high bits.
 */
class v_2(value: Long) {
    @JvmField
    val a: Long = if (value ushr 32 == 0L && value != 0x10L) value shl 32 else value

    val value: Long get() = a
    val alpha: Float get() = ((a ushr 56) and 0xff) / 255f
    val red: Float get() = ((a ushr 48) and 0xff) / 255f
    val green: Float get() = ((a ushr 40) and 0xff) / 255f
    val blue: Float get() = ((a ushr 32) and 0xff) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): v_2 =
        Color(red, green, blue, alpha)

    override fun equals(other: Any?) = other is v_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = if (a == Unspecified.a) "Color.Unspecified" else "Color(#%08X)".format((a ushr 32).toInt())

    companion object {
        @JvmField val b: Long = 0xFF000000L shl 32
        @JvmField val e: Long = 0xFFFFFFFFL shl 32
        @JvmField val f: Long = 0x10L
        @JvmField val j: Long = 0L

        /** copy(alpha) of a packed color. */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = v_2(color).copy(alpha = alpha).a

        val Black = v_2(b)
        val White = v_2(e)
        val Transparent = v_2(j)
        val Unspecified = v_2(f)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val DarkGray = Color(0xFF444444)
        val Yellow = Color(0xFFFFFF00)

        /** Color.equals, hashCode and toString on a packed value (inline class bridges). */
        @JvmStatic fun c(color: Long, other: Long): Boolean = color == other
        @JvmStatic fun i(color: Long): Int = color.hashCode()
        @JvmStatic fun j(color: Long): String = v_2(color).toString()
    }
}

fun Color(color: Int): v_2 = v_2(color.toLong() and 0xffffffffL)
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): v_2 =
    v_2(((alpha and 0xff).toLong() shl 24) or ((red and 0xff).toLong() shl 16) or ((green and 0xff).toLong() shl 8) or (blue and 0xff).toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): v_2 =
    Color((red * 255 + .5f).toInt(), (green * 255 + .5f).toInt(), (blue * 255 + .5f).toInt(), (alpha * 255 + .5f).toInt())

fun v_2.toArgb(): Int = (a ushr 32).toInt()

interface Shape

object RectangleShape : Shape

open class Brush {
    companion object
}

typealias SolidColor = a1

/** SolidColor (compiled name a1): a brush of one color. */
class a1(val value: Long) : Brush() {
    constructor(color: v_2) : this(color.a)
}

/** The properties a graphicsLayer block sets (read by nothing: drawing is not rebuilt). */
open class GraphicsLayerScope {
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var rotationZ: Float = 0f
    var shadowElevation: Float = 0f
    var shape: Shape = RectangleShape
    var clip: Boolean = false
}

fun o_2.graphicsLayer(block: GraphicsLayerScope.() -> Unit): o_2 = plain("graphicsLayer", block)

fun o_2.graphicsLayer(alpha: Float = 1f, scaleX: Float = 1f, scaleY: Float = 1f, rotationZ: Float = 0f): o_2 =
    plain("graphicsLayer", alpha, scaleX, scaleY, rotationZ)

/** The graphics layer scope a layer block receives (compiled name v0_2): e = set rotationZ. */
open class v0_2 : GraphicsLayerScope() {
    fun e(rotation: Float) {
        rotationZ = rotation
    }
}

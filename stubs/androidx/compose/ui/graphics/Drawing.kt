// Stand-in for Compose UI graphics drawing values (androidx.compose.ui.graphics): Path (over an
// android.graphics.Path), ColorFilter, stroke caps and joins, TileMode, Shadow, ImageBitmap,
// gradients, and the canvas a draw block reaches (nativeCanvas). Drawing is not rebuilt: nothing
// runs these draw calls; they exist so draw blocks compile, and keep their values as data.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/** A path (Compose's AndroidPath over an android.graphics.Path). */
open class Path(val internalPath: android.graphics.Path = android.graphics.Path()) {
    fun moveTo(x: Float, y: Float) = internalPath.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = internalPath.lineTo(x, y)
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) = internalPath.quadTo(x1, y1, x2, y2)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = internalPath.cubicTo(x1, y1, x2, y2, x3, y3)
    fun close() = internalPath.close()
    fun reset() = internalPath.reset()
}

fun AndroidPath(path: android.graphics.Path = android.graphics.Path()): Path = Path(path)

fun Path.asAndroidPath(): android.graphics.Path = internalPath

typealias ColorFilter = n_2

/** ColorFilter (compiled name n_2): a tint, as data. */
class n_2 private constructor(val color: v_2, val kind: String) {
    companion object {
        fun tint(color: v_2): n_2 = n_2(color, "tint")
    }
}

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}

@JvmInline
value class TileMode(val value: Int) {
    companion object {
        val Clamp = TileMode(0)
        val Repeated = TileMode(1)
        val Mirror = TileMode(2)
    }
}

data class Shadow(val color: v_2 = Color(0xFF000000), val offset: Offset = Offset.Zero, val blurRadius: Float = 0f)

/** A bitmap image (over an android.graphics.Bitmap). */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

class GradientBrush(val kind: String, val colors: List<v_2>) : Brush()

fun Brush.Companion.verticalGradient(colors: List<v_2>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
    GradientBrush("verticalGradient", colors)

fun Brush.Companion.horizontalGradient(colors: List<v_2>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: TileMode = TileMode.Clamp): Brush =
    GradientBrush("horizontalGradient", colors)

fun Brush.Companion.linearGradient(colors: List<v_2>, start: Offset = Offset.Zero, end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY), tileMode: TileMode = TileMode.Clamp): Brush =
    GradientBrush("linearGradient", colors)

/** The canvas of a draw block, over an android.graphics.Canvas. */
class Canvas(val nativeCanvas: android.graphics.Canvas) {
    fun save() = nativeCanvas.save()
    fun restore() = nativeCanvas.restore()
    fun translate(dx: Float, dy: Float) = nativeCanvas.translate(dx, dy)
    fun rotate(degrees: Float) = nativeCanvas.rotate(degrees)
}

val Canvas.nativeCanvas: android.graphics.Canvas get() = this.nativeCanvas

fun Color(color: ULong): v_2 = v_2(color.toLong())

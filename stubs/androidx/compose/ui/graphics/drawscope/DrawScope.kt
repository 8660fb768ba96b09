// Stand-in for Compose UI's DrawScope (androidx.compose.ui.graphics.drawscope.DrawScope; compiled name
// m1.f_2): the draw calls a draw block makes, and stroke/fill styles. Drawing is not rebuilt: the
// stand-in never runs a draw block, so the calls do nothing.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.v_2

typealias DrawScope = m1.f_2

open class DrawStyle

object Fill : DrawStyle()

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = StrokeCap.Butt,
    val join: StrokeJoin = StrokeJoin.Miter,
) : DrawStyle()

/** The draw context's canvas, as a draw block reaches it. */
class DrawContext(val canvas: androidx.compose.ui.graphics.Canvas, var size: Size)

inline fun m1.f_2.rotate(degrees: Float, pivot: Offset = center, block: m1.f_2.() -> Unit) = block()
inline fun m1.f_2.translate(left: Float = 0f, top: Float = 0f, block: m1.f_2.() -> Unit) = block()
inline fun m1.f_2.clipRect(left: Float = 0f, top: Float = 0f, right: Float = size.width, bottom: Float = size.height, block: m1.f_2.() -> Unit) = block()

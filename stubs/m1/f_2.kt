// Stand-in for Compose UI's DrawScope as the compiled code names it (obfuscated m1.f_2; its draw
// context m1.b_2): the calls a draw block makes. Nothing is drawn: Canvas records a node and keeps
// the block, and the stand-in never runs it.
package m1

/** DrawScope: o0 = center, f0 = drawContext, g = size (packed floats); S = drawLine. */
interface f_2 : d2.b_2 {
    fun o0(): Long
    fun f0(): b_2
    fun g(): Long

    val size: androidx.compose.ui.geometry.Size get() = androidx.compose.ui.geometry.Size(g())
    val center: androidx.compose.ui.geometry.Offset get() = androidx.compose.ui.geometry.Offset(o0())
    val drawContext: androidx.compose.ui.graphics.drawscope.DrawContext

    fun drawLine(color: androidx.compose.ui.graphics.v_2, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset, strokeWidth: Float = 0f, cap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt, alpha: Float = 1f) {}
    fun drawPath(path: androidx.compose.ui.graphics.Path, color: androidx.compose.ui.graphics.v_2, alpha: Float = 1f, style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill) {}
    fun drawPath(path: androidx.compose.ui.graphics.Path, brush: androidx.compose.ui.graphics.Brush, alpha: Float = 1f, style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill) {}
    fun drawCircle(color: androidx.compose.ui.graphics.v_2, radius: Float = size.minDimension / 2f, center: androidx.compose.ui.geometry.Offset = this.center, alpha: Float = 1f, style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill) {}
    fun drawArc(color: androidx.compose.ui.graphics.v_2, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero, size: androidx.compose.ui.geometry.Size = this.size, alpha: Float = 1f, style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill) {}
    fun drawRect(color: androidx.compose.ui.graphics.v_2, topLeft: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero, size: androidx.compose.ui.geometry.Size = this.size, alpha: Float = 1f, style: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill) {}

    companion object {
        /** drawLine(color, start, end, strokeWidth, cap, alpha) with defaults chosen by mask. */
        @JvmStatic
        fun S(scope: f_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) {}
    }
}

/** DrawContext: e = size, j = set size, a() = canvas, a = transform. */
class b_2(private var size: Long) {
    @JvmField
    val a: DrawTransform = DrawTransform()

    fun e(): Long = size
    fun j(size: Long) {
        this.size = size
    }

    fun a(): DrawCanvas = DrawCanvas()
}

/** Canvas: f = save, q = restore. */
class DrawCanvas {
    fun f() {}
    fun q() {}
}

/** DrawTransform: c = rotate(degrees, pivot). */
class DrawTransform {
    fun c(degrees: Float, pivot: Long) {}
}

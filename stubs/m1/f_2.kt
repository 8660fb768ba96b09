// Stand-in for Compose UI's DrawScope as the compiled code names it (obfuscated m1.f_2; its draw
// context m1.b_2): the calls a draw block makes. Nothing is drawn: Canvas records a node and keeps
// the block, and the stand-in never runs it.
package m1

/** DrawScope: o0 = center, f0 = drawContext, g = size (packed floats); S = drawLine. */
interface f_2 : d2.b_2 {
    fun o0(): Long
    fun f0(): b_2
    fun g(): Long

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

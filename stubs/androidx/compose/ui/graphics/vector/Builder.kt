// Stand-in for Compose UI's ImageVector.Builder as the compiled icon code names it (vector.d_2: the
// builder, c = addPath, d = build) and its path-builder helper (vector.c0_2.i: a path builder that
// starts with moveTo). The built vector keeps its name and paths as data (nothing is drawn).
package androidx.compose.ui.graphics.vector

import app.pathdata.PathNodeBuilder

/** ImageVector.Builder(name, sizes, viewport, tint, blend mode, autoMirror) with defaults chosen by mask. */
class d_2(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean,
    mask: Int,
) {
    val paths = ArrayList<Pair<List<*>, Any?>>()

    /** build. */
    fun d(): e_2 = e_2(name)

    companion object {
        /** addPath(nodes, fill). */
        @JvmStatic
        fun c(builder: d_2, nodes: List<*>, fill: androidx.compose.ui.graphics.Brush?) {
            builder.paths.add(nodes to fill)
        }
    }
}

object c0_2 {
    /** A path builder of the given capacity that starts with moveTo(x, y). */
    @JvmStatic
    fun i(capacity: Int, x: Float, y: Float): PathNodeBuilder = PathNodeBuilder(capacity).moveTo(x, y)
}

// Stand-in for Compose UI's vector PathBuilder (androidx.compose.ui.graphics.vector.PathBuilder) under
// the name the icon code uses (app.pathdata.PathNodeBuilder): records the path commands as nodes.
// Nothing draws them.
package app.pathdata

/** One path command (its letter, upper case absolute, lower case relative) and its numbers. */
class PathNode(val command: Char, vararg val args: Float) {
    override fun toString() = command + args.joinToString(",")
}

class PathNodeBuilder(capacity: Int = 16) {
    val nodes: ArrayList<PathNode> = ArrayList(capacity)

    private fun add(command: Char, vararg args: Float): PathNodeBuilder {
        nodes.add(PathNode(command, *args))
        return this
    }

    fun moveTo(x: Float, y: Float) = add('M', x, y)
    fun moveToRelative(dx: Float, dy: Float) = add('m', dx, dy)
    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)
    fun horizontalLineTo(x: Float) = add('H', x)
    fun horizontalLineToRelative(dx: Float) = add('h', dx)
    fun verticalLineTo(y: Float) = add('V', y)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add('S', x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add('s', dx1, dy1, dx2, dy2)
    fun close() = add('Z')

    // The same path commands under the names R8 left in the compiled icon code (app.sensor.AppUtils).
    fun addPointL(x: Float, y: Float) = moveTo(x, y)
    fun addPointF(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun addRelativeCurve(x: Float, y: Float) = lineTo(x, y)
    fun addVerticalLine(dy: Float) = verticalLineToRelative(dy)
    fun addQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
    fun addRoundRectF(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun addClose() = close()
}

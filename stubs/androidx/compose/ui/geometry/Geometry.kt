// Stand-in for Compose UI geometry (androidx.compose.ui.geometry): Offset and Size, packed into a
// Long as the compiled code passes them (two floats).
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
    val y: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
    }
}

fun packFloats(a: Float, b: Float): Long =
    (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL)

fun Offset(x: Float, y: Float): Offset = Offset(packFloats(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
    val height: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())
    // The smaller of width and height with their signs kept, whereas Compose compares absolute
    // values: Size(-5f, 3f) gives -5 here and 3 there.
    val minDimension: Float get() = minOf(width, height)
    override fun toString() = "Size($width, $height)"

    companion object {
        val Zero = Size(0L)
    }
}

fun Size(width: Float, height: Float): Size = Size(packFloats(width, height))

// Stand-in for Compose UI units (androidx.compose.ui.unit): Dp, TextUnit (sp), IntSize, IntOffset,
// Density (obfuscated d2.b_2), LayoutDirection. Sizes are kept as plain data; nothing is laid out.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/** Text sizes: the value and whether it is in sp or em. */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val value: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())
    val isSp: Boolean get() = (packedValue ushr 32) == 1L
    override fun toString() = if (packedValue == 0L) "Unspecified" else if (isSp) "$value.sp" else "$value.em"

    companion object {
        /**
         * Here Unspecified packs the bits of 0f, so its value reads 0f, while Compose packs NaN
         * into Unspecified.
         */
        val Unspecified = TextUnit(0L)
    }
}

fun TextUnit(value: Float, sp: Boolean): TextUnit =
    TextUnit(((if (sp) 1L else 2L) shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL))

val Int.sp: TextUnit get() = TextUnit(toFloat(), true)
val Float.sp: TextUnit get() = TextUnit(this, true)
val Double.sp: TextUnit get() = TextUnit(toFloat(), true)
val Int.em: TextUnit get() = TextUnit(toFloat(), false)
val Float.em: TextUnit get() = TextUnit(this, false)
val Double.em: TextUnit get() = TextUnit(toFloat(), false)

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    override fun toString() = "$width x $height"

    companion object {
        val Zero = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    override fun toString() = "($x, $y)"

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

enum class LayoutDirection { Ltr, Rtl }

typealias Density = d2.b_2

fun Density(density: Float, fontScale: Float = 1f): Density = d2.SimpleDensity(density, fontScale)

fun androidx.compose.ui.geometry.Offset.round(): IntOffset = IntOffset(Math.round(x), Math.round(y))

// Stand-in for Compose UI's Density (androidx.compose.ui.unit.Density; obfuscated d2.b_2): converts
// between dp, sp and pixels with the screen density.
package d2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlin.math.roundToInt

interface b_2 {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = toPx().roundToInt()
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun Dp.toSp(): TextUnit = TextUnit(value / fontScale, true)
}

class SimpleDensity(override val density: Float, override val fontScale: Float) : b_2

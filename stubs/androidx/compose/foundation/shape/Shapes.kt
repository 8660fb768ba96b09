// Stand-in for Compose foundation shapes (androidx.compose.foundation.shape): rounded corner and
// circle shapes as plain data.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class CornerBasedShape(val topStart: Any?, val topEnd: Any?, val bottomEnd: Any?, val bottomStart: Any?) : Shape

/**
 * There is no equals here, so two shapes with equal corners are still unequal, unlike Compose's
 * RoundedCornerShape.
 */
open class RoundedCornerShape(topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?) :
    CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape("$percent%", "$percent%", "$percent%", "$percent%")
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(topStart as Any?, topEnd, bottomEnd, bottomStart)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)

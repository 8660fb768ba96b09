// Stand-in for Compose foundation's RoundedCornerShape factories as the compiled code names them
// (obfuscated z0.f_2): c = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp, with
// whole or fractional dp.
// b = RoundedCornerShape(size) with one size for all corners.
package z0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun c(topStart: Int, topEnd: Int, bottomEnd: Int, bottomStart: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

    /** RoundedCornerShape(size dp), the same on all corners. */
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(percent), the same percentage of the size on all corners. */
    @JvmStatic
    fun b(percent: Int): e_2 = e_2(percent)
    /** CircleShape (RoundedCornerShapeKt's one constant). */
    @JvmField
    val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}

// Stand-in: Compose foundation's RoundedCornerShape(size) under the names the Java screens (intro
// ...) use: CornerShapes.rounded(dp) gives a CornerShape.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

class CornerShape(size: Dp) : RoundedCornerShape(size, size, size, size)

object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): CornerShape = CornerShape(Dp(size))
}

// Stand-in for Compose foundation's RoundedCornerShape factory as the compiled code names it
// (obfuscated z0.f_2): c(topStart, topEnd, bottomEnd, bottomStart) with each corner in dp.
package z0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmStatic
    fun c(topStart: Int, topEnd: Int, bottomEnd: Int, bottomStart: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}

// Stand-in for material3's CircularProgressIndicator in the compiled form the Java screens call
// (obfuscated m1_2.a: strokeWidth, strokeCap, ..., defaults, color, trackColor, composer, modifier).
package androidx.compose.material3

import androidx.compose.runtime.k_2
import androidx.compose.ui.o_2
import androidx.compose.ui.unit.Dp

object m1_2 {
    @JvmStatic
    fun a(strokeWidth: Float, changed: Int, changed1: Int, defaults: Int, color: Long, trackColor: Long, composer: k_2, modifier: o_2?) {
        CircularProgressIndicator(modifier = modifier ?: o_2, strokeWidth = if ((defaults and 4) != 0) Dp(4f) else Dp(strokeWidth))
    }

    /** LinearProgressIndicator(progress) in compiled form (determinate; the same argument order as a). */
    @JvmStatic
    fun c(progress: Float, changed: Int, changed1: Int, defaults: Int, color: Long, trackColor: Long, composer: k_2, modifier: o_2?) {
        LinearProgressIndicator(progress = { progress }, modifier = modifier ?: o_2)
    }
}

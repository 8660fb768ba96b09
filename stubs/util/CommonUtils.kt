// Stand-in for an R8-merged class the Kotlin screens (webpanel) call under the name CommonUtils:
// update = Compose runtime's Updater.set (see rk.a_2.m0).
package util

import androidx.compose.runtime.Composer

object CommonUtils {
    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = rk.a_2.m0(composer, value, block)
}

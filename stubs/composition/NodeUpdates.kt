// Stand-in: another name the Java screens give Compose runtime's Updater.set (see rk.a_2.m0).
package composition

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = rk.a_2.m0(composer, value, block)
}

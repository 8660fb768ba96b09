// Stand-in: the name hand-compiled Kotlin gives Compose runtime's Updater.set (see rk.a_2.m0).
package compose

import androidx.compose.runtime.Composer

object ComposeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = rk.a_2.m0(composer, value, block)
}

// Stand-in: the name hand-compiled Kotlin gives Compose runtime's Updater.set (see rk.a_2.m0).
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.standin.Node

object ComposeUpdater {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: (Node, T) -> Unit) = rk.a_2.m0(composer, value, block)
}

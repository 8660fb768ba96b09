// Stand-in: a second name the Java screens give Compose runtime's Updater.set (see rk.a_2.m0).
package rk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.standin.Node

object NodeUpdates {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: (Node, T) -> Unit) = a_2.m0(composer, value, block)
}

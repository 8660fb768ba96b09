// Stand-in: one of the names the hand-compiled code gives Compose runtime's Updater.set
// (set and update: set the node property when the node is new or the value changed; see rk.a_2.m0).
package updater

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = rk.a_2.m0(composer, value, block)

    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = rk.a_2.m0(composer, value, block)
}

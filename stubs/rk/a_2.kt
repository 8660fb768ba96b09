// Stand-in for an R8-merged class (rk.a_2) holding members of several libraries, each given its meaning
// from its call sites:
//   m0 - Compose runtime's Updater.set(composer, value, block): when the node is new or the value
//        differs from the one remembered, remember it and apply block(node, value) to the current node.
//   I  - Compose ui-geometry's Offset(x, y), packed in a Long (x's float bits high, y's low).
@file:Suppress("ClassName")

package rk

import androidx.compose.runtime.Composer
import androidx.compose.runtime.standin.Node

object a_2 {
    /** [block] is a (node, value) function; its result is ignored (any Function2 is taken). */
    @JvmStatic
    fun m0(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            val set = block as Function2<Node, Any?, Any?>
            composer.apply<Any?, Node>(value) { set(this, it) }
        }
    }

    @JvmStatic
    fun I(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

    /** The app's FirebaseManager.logEvent with its default (no parameters), as R8 compiled the call. */
    @JvmStatic
    fun j0(manager: com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager, actionName: String) =
        manager.logEvent(actionName)
}

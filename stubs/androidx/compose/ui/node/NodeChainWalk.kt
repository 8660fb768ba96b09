// Stand-in for two Compose UI helpers of the inlined Modifier.Node walks in compiled code, which R8
// moved into kotlin.jvm.internal.g_2 (Robolectric loads kotlin.* outside its sandbox, so they live here):
// f = MutableVector?.pop() (last node or null), c = addLayoutNodeChildren(stack, node).
package androidx.compose.ui.node

import androidx.compose.runtime.collection.e_2
import androidx.compose.ui.n_2

object NodeChainWalk {
    @JvmStatic
    fun f(vector: e_2<n_2>?): n_2? = if (vector == null || !vector.n()) null else vector.p(vector.c - 1)

    /**
     * Pushes the first nodes of the layout children below the node's layout node. The stand-in's
     * focus nodes form one chain per requester with no layout children below it: nothing to push.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(stack: e_2<n_2>, node: n_2) {
    }
}

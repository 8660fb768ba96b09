// Stand-in for Compose UI's DelegatingNode under its R8 name (androidx.compose.ui.node.j_2): o = the
// first node it delegates to (delegates are chained through their child field f).
package androidx.compose.ui.node

open class j_2 : androidx.compose.ui.n_2() {
    @JvmField var o: androidx.compose.ui.n_2? = null
}

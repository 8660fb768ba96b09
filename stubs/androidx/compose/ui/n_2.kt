// Stand-in for Compose UI's Modifier.Node under its R8 name (androidx.compose.ui.n_2), with the fields
// the inlined focus search of compiled code reads: a = node (itself), c = kindSet, d = aggregate child
// kind set, f = child, m = isAttached. Focus nodes carry kind 0x400.
package androidx.compose.ui

open class n_2 {
    @JvmField var a: n_2 = this
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var f: n_2? = null
    @JvmField var m: Boolean = false
}

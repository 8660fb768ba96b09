// Stand-in for Compose UI's FocusTargetNode under its R8 name (androidx.compose.ui.focus.w_2): the focus
// target of a modifier chain, attached, of focus kind 0x400; focusing it focuses the chain's requester
// (a_2.m).
package androidx.compose.ui.focus

class w_2(@JvmField val requester: q_2) : androidx.compose.ui.n_2() {
    init {
        c = 0x400
        d = 0x400
        m = true
    }
}

// Stand-in for Compose UI focus (androidx.compose.ui.focus): FocusRequester (obfuscated q_2; b =
// requestFocus), FocusManager (h_2), FocusState (t_2), and the focusRequester / onFocusChanged
// modifiers (compiled names a_2.k, a_2.w). A requester tells the onFocusChanged callbacks of the
// modifier chain it was attached to; clearFocus tells them that focus left.
package androidx.compose.ui.focus

import androidx.compose.ui.ModifierElement
import androidx.compose.ui.o_2

typealias FocusState = t_2

interface t_2 {
    val isFocused: Boolean
    val hasFocus: Boolean get() = isFocused
}

private class FocusStateImpl(override val isFocused: Boolean) : t_2

typealias FocusRequester = q_2

open class q_2 {
    internal val callbacks = ArrayList<(t_2) -> Unit>()
    var isFocused: Boolean = false
        private set

    fun requestFocus() {
        FocusOwner.focused?.takeIf { it !== this }?.setFocus(false)
        setFocus(true)
    }

    fun freeFocus(): Boolean {
        if (isFocused) setFocus(false)
        return true
    }

    /** requestFocus as the compiled code names it. */
    fun b() = requestFocus()

    internal fun setFocus(focused: Boolean) {
        isFocused = focused
        FocusOwner.focused = if (focused) this else FocusOwner.focused.takeIf { it !== this }
        val state = FocusStateImpl(focused)
        callbacks.toList().forEach { it(state) }
    }

    /**
     * The requester's modifier nodes as compiled code walks them (FocusRequester.focusRequesterNodes):
     * one attached requester node whose child is the focus target of this requester.
     */
    val a: androidx.compose.runtime.collection.e_2<androidx.compose.ui.n_2>
        get() {
            val node = androidx.compose.ui.n_2()
            node.m = true
            node.d = 0x400
            node.f = w_2(this)
            val nodes = androidx.compose.runtime.collection.e_2<androidx.compose.ui.n_2>(arrayOfNulls(16))
            nodes.d(node)
            return nodes
        }
}

internal object FocusOwner {
    var focused: q_2? = null
}

typealias FocusManager = h_2

interface h_2 {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: Int): Boolean = false
}

/** The app's focus owner (compiled name k_2): b = clearFocus(force, refreshFocusEvents, mask). */
open class k_2 : h_2 {
    override fun clearFocus(force: Boolean) {
        FocusOwner.focused?.setFocus(false)
    }

    fun b(force: Boolean, refreshFocusEvents: Boolean, mask: Int) = clearFocus(force)
}

class FocusRequesterModifier(val requester: q_2) : ModifierElement()

class FocusChangedModifier(val onFocusChanged: (t_2) -> Unit) : ModifierElement()

/**
 * Links the requesters of a modifier chain to its focus callbacks (done when the chain is applied to
 * a node).
 */
fun linkFocus(modifier: o_2) {
    val requesters = ArrayList<q_2>()
    val callbacks = ArrayList<(t_2) -> Unit>()
    modifier.foldIn(Unit) { _, e ->
        if (e is FocusRequesterModifier) requesters.add(e.requester)
        if (e is FocusChangedModifier) callbacks.add(e.onFocusChanged)
    }
    for (r in requesters) {
        r.callbacks.clear()
        r.callbacks.addAll(callbacks)
    }
}

fun o_2.focusRequester(focusRequester: q_2): o_2 = this.then(FocusRequesterModifier(focusRequester))
fun o_2.onFocusChanged(onFocusChanged: (t_2) -> Unit): o_2 = this.then(FocusChangedModifier(onFocusChanged))
fun o_2.focusable(enabled: Boolean = true): o_2 = this

/** focusRequester / onFocusChanged modifiers as the compiled code names them. */
object a_2 {
    @JvmStatic
    fun k(modifier: o_2, focusRequester: q_2): o_2 = modifier.focusRequester(focusRequester)

    @JvmStatic
    fun w(modifier: o_2, onFocusChanged: (t_2) -> Unit): o_2 = modifier.onFocusChanged(onFocusChanged)

    /** requestFocus on a focus target node (FocusTargetNode.requestFocus): true when it took focus. */
    @JvmStatic
    fun m(target: w_2): Boolean {
        target.requester.requestFocus()
        return target.requester.isFocused
    }
}

/** ColorFilter.tint(color, blendMode) as the compiled code names it (R8 put it in this package). */
object f_2 {
    @JvmStatic
    fun d(blendMode: Int, color: Long): androidx.compose.ui.graphics.ColorFilter =
        androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.v_2(color))
}

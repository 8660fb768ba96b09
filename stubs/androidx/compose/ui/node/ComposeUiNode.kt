// Stand-in for Compose UI's layout node (androidx.compose.ui.node.LayoutNode / ComposeUiNode; the
// compiled code's f_2 holds the node factory and the property setters that Updater.set applies).
// A node records what it shows into the runtime's stand-in node tree; measuring is not rebuilt.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.standin.Node
import androidx.compose.runtime.standin.emit
import androidx.compose.ui.applyModifier
import androidx.compose.ui.o_2

/** A layout node of the stand-in tree (Box, Row, Column and what the compiled code emits). */
open class LayoutNode(kind: String = "Layout") : Node(kind) {
    var measurePolicy: Any? = null
    var modifier: o_2? = null

    /** ComposeUiNode.Constructor and its setters (what Updater.set applies). */
    companion object {
        val Constructor get() = f_2.b
        val SetModifier get() = f_2.c
        val SetResolvedCompositionLocals get() = f_2.e
        val SetMeasurePolicy get() = f_2.f
        val SetCompositeKeyHash get() = f_2.i
    }
}

typealias ComposeUiNode = LayoutNode

private fun setter(block: (Node, Any?) -> Unit): ph.n_2<Node, Any?, Unit> = object : ph.n_2<Node, Any?, Unit> {
    override fun invoke(node: Node, value: Any?) = block(node, value)
}

/** ComposeUiNode.Companion as the compiled code names it: b = Constructor; c, e, f, i the setters. */
object f_2 {
    @JvmField
    val b: ph.a_2<LayoutNode> = object : ph.a_2<LayoutNode> {
        override fun invoke(): LayoutNode = LayoutNode()
    }

    /** SetModifier: what the modifier says (click, description, tag) lands on the node. */
    @JvmField
    val c: ph.n_2<Node, Any?, Unit> = setter { node, modifier ->
        if (node is LayoutNode) node.modifier = modifier as o_2?
        node.applyModifier(modifier as o_2?)
    }

    /** SetDensity, SetLayoutDirection, SetViewConfiguration: not needed by the stand-in tree. */
    @JvmField
    val d: ph.n_2<Node, Any?, Unit> = setter { _, _ -> }

    @JvmField
    val g: ph.n_2<Node, Any?, Unit> = setter { _, _ -> }

    @JvmField
    val h: ph.n_2<Node, Any?, Unit> = setter { _, _ -> }

    /** SetResolvedCompositionLocals: not needed by the stand-in tree. */
    @JvmField
    val e: ph.n_2<Node, Any?, Unit> = setter { _, _ -> }

    /** SetMeasurePolicy: kept on the node as data. */
    @JvmField
    val f: ph.n_2<Node, Any?, Unit> = setter { node, policy -> if (node is LayoutNode) node.measurePolicy = policy }

    /** SetCompositeKeyHash: not needed by the stand-in tree. */
    @JvmField
    val i: ph.n_2<Node, Any?, Unit> = setter { _, _ -> }
}

/** ComposeUiNode's companion as the Java screens reach it (g_2.W). */
object g_2 {
    @JvmField
    val W: f_2 = f_2
}

/**
 * Records a node of [kind] for the composables of the stand-in: its modifier is applied first, then
 * [update] sets what the composable shows; [content] composes its children. The kind keys the group,
 * so a node is reused only by the same kind of composable at the same place.
 */
inline fun Composer.uiNode(kind: String, modifier: o_2?, update: (Node) -> Unit = {}, content: () -> Unit = {}): Node {
    startReplaceGroup(kind.hashCode())
    val node = emit({ LayoutNode(kind) }, { n ->
        n.modifier = modifier
        n.applyModifier(modifier)
        update(n)
    }, content)
    endReplaceGroup()
    return node
}

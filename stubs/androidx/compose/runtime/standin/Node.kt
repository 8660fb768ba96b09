// Compose stand-in: the node tree a composition records in place of layout and drawing (what would
// show: texts, content descriptions, images, text fields, switches, clickables with their handlers).
// The ui layer's LayoutNode extends Node; composables record nodes through Composer's startNode /
// createNode / useNode / endNode (or the emit() helper below).
package androidx.compose.runtime.standin

import androidx.compose.runtime.Composer

open class Node(@JvmField var kind: String = "Layout") {
    private val childList = ArrayList<Node>()
    val children: List<Node> get() = childList
    var parent: Node? = null
        private set

    /** Text shown (Text, Button label once merged, TextField value...). */
    var text: String? = null
    var contentDescription: String? = null
    var testTag: String? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    /** Text fields: the edited value and its change handler. */
    var editableText: String? = null
    var onValueChange: ((String) -> Unit)? = null
    /** Switches, check boxes, radio buttons: state and handler. */
    var checked: Boolean? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var selected: Boolean? = null
    var enabled: Boolean = true
    /** Anything else a composable wants to record (image resource, progress, ...). */
    val props: MutableMap<String, Any?> = LinkedHashMap()

    internal fun clearChildren() {
        for (c in childList) if (c.parent === this) c.parent = null
        childList.clear()
    }

    internal fun addChild(child: Node) {
        child.parent = this
        childList.add(child)
    }

    /** This node and all below it, depth first. */
    fun all(): List<Node> {
        val out = ArrayList<Node>()
        fun walk(n: Node) { out.add(n); n.childList.forEach(::walk) }
        walk(this)
        return out
    }

    /** Texts of this node and below (what a reader would see). */
    fun texts(): List<String> = all().mapNotNull { it.text ?: it.editableText }

    fun findAll(predicate: (Node) -> Boolean): List<Node> = all().filter(predicate)

    fun findByText(text: String, substring: Boolean = false): Node? =
        all().firstOrNull { n -> n.text?.let { if (substring) it.contains(text) else it == text } == true }

    fun findByContentDescription(description: String): Node? =
        all().firstOrNull { it.contentDescription == description }

    fun findByTag(tag: String): Node? = all().firstOrNull { it.testTag == tag }

    /** The nearest node (this or above) with a click handler. */
    fun clickable(): Node? {
        var n: Node? = this
        while (n != null) {
            if (n.onClick != null || n.onCheckedChange != null) return n
            n = n.parent
        }
        return null
    }

    /** Clicks this node, or the nearest clickable above it (as a touch on its text would). */
    fun click() {
        val target = clickable() ?: throw IllegalStateException("No clickable at or above $this")
        check(target.enabled) { "Node is disabled: $target" }
        val click = target.onClick
        if (click != null) click() else target.onCheckedChange!!.invoke(!(target.checked ?: false))
    }

    /** Types into the nearest text field at or below this node. */
    fun input(value: String) {
        val field = all().firstOrNull { it.onValueChange != null }
            ?: throw IllegalStateException("No text field in $this")
        field.onValueChange!!.invoke(value)
    }

    fun dump(): String {
        val sb = StringBuilder()
        fun walk(n: Node, depth: Int) {
            sb.append("  ".repeat(depth)).append(n.describe()).append('\n')
            n.childList.forEach { walk(it, depth + 1) }
        }
        walk(this, 0)
        return sb.toString()
    }

    open fun describe(): String = buildString {
        append(kind)
        text?.let { append(" text=\"").append(it).append('"') }
        editableText?.let { append(" value=\"").append(it).append('"') }
        contentDescription?.let { append(" desc=\"").append(it).append('"') }
        testTag?.let { append(" tag=").append(it) }
        checked?.let { append(" checked=").append(it) }
        selected?.let { append(" selected=").append(it) }
        if (onClick != null) append(" [clickable]")
        if (!enabled) append(" [disabled]")
        for ((k, v) in props) append(' ').append(k).append('=').append(v)
    }

    override fun toString(): String = describe()
}

/**
 * Records a node from a composable: starts a node group, creates the node on first composition or
 * reuses it after, lets [update] set its properties, composes [content] as its children, ends it.
 */
inline fun <T : Node> Composer.emit(noinline factory: () -> T, update: (T) -> Unit, content: () -> Unit = {}): T {
    // the factory's class is made per call site: it keys the group, so a node is reused only there
    startReplaceGroup(factory.javaClass.name.hashCode())
    startReusableNode()
    if (inserting) createNode(factory) else useNode()
    @Suppress("UNCHECKED_CAST")
    val node = (this as androidx.compose.runtime.o_2).currentNode() as T
    update(node)
    content()
    endNode()
    endReplaceGroup()
    return node
}

/** Records a node of the given kind (no ui-specific type needed). */
inline fun Composer.emit(kind: String, update: (Node) -> Unit, content: () -> Unit = {}): Node =
    emit({ Node(kind) }, update, content)

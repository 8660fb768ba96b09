// Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier; obfuscated type o_2, companion
// l_2.c): an immutable chain of elements. The stand-in renderer reads from it what lands in the node
// tree (click handlers, content descriptions, test tags, semantics); layout and drawing elements are
// kept as plain data (PlainModifier) and otherwise ignored.
package androidx.compose.ui

import androidx.compose.runtime.standin.Node

typealias Modifier = o_2

interface o_2 {
    fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R
    fun any(predicate: (ModifierElement) -> Boolean): Boolean
    fun all(predicate: (ModifierElement) -> Boolean): Boolean
    infix fun then(other: o_2): o_2 = if (other === Companion || other is l_2) this else CombinedModifier(this, other)

    /** The empty modifier (Modifier.Companion). */
    companion object : o_2 {
        override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R = initial
        override fun any(predicate: (ModifierElement) -> Boolean): Boolean = false
        override fun all(predicate: (ModifierElement) -> Boolean): Boolean = true
        override infix fun then(other: o_2): o_2 = other
        override fun toString() = "Modifier"
    }
}

/** Modifier.Companion as the Java screens name it: an empty modifier like [o_2.Companion]. */
class l_2 private constructor() : o_2 {
    override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R = initial
    override fun any(predicate: (ModifierElement) -> Boolean): Boolean = false
    override fun all(predicate: (ModifierElement) -> Boolean): Boolean = true
    override infix fun then(other: o_2): o_2 = other
    override fun toString() = "Modifier"

    companion object {
        @JvmField
        val c: l_2 = l_2()
    }
}

/** One link of a modifier chain (Modifier.Element). */
abstract class ModifierElement : o_2 {
    override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R = operation(initial, this)
    override fun any(predicate: (ModifierElement) -> Boolean): Boolean = predicate(this)
    override fun all(predicate: (ModifierElement) -> Boolean): Boolean = predicate(this)
}

class CombinedModifier(private val outer: o_2, private val inner: o_2) : o_2 {
    override fun <R> foldIn(initial: R, operation: (R, ModifierElement) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (ModifierElement) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (ModifierElement) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** Layout, drawing and input modifiers that are not rebuilt: their name and arguments, as data. */
class PlainModifier(val name: String, vararg val args: Any?) : ModifierElement() {
    override fun equals(other: Any?) = other is PlainModifier && name == other.name && args.contentEquals(other.args)
    override fun hashCode() = name.hashCode() * 31 + args.contentHashCode()
    override fun toString() = name + args.joinToString(", ", "(", ")")
}

/** clickable / combinedClickable / selectable / toggleable: the handler lands on the node. */
class ClickableModifier(
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)? = null,
    val enabled: Boolean = true,
    val role: String? = null,
) : ModifierElement() {
    override fun toString() = "clickable"
}

/** semantics { } / clearAndSetSemantics { }: the properties set in the block. */
class SemanticsModifier(val mergeDescendants: Boolean, val properties: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit) :
    ModifierElement() {
    override fun toString() = "semantics"
}

/** testTag(tag). */
class TestTagModifier(val tag: String) : ModifierElement() {
    override fun toString() = "testTag($tag)"
}

/** Adds a plain (ignored) element to this chain. */
fun o_2.plain(name: String, vararg args: Any?): o_2 = this.then(PlainModifier(name, *args))

/**
 * Copies what a modifier says about a node into it: click handler, content description, test tag and
 * the other semantics properties. Fields that only a modifier sets are cleared first, so a node that
 * is updated with a new modifier loses what the old one gave.
 */
fun Node.applyModifier(modifier: o_2?) {
    onClick = null
    onLongClick = null
    contentDescription = null
    testTag = null
    if (modifier == null) return
    androidx.compose.ui.focus.linkFocus(modifier)
    modifier.foldIn(Unit) { _, e ->
        when (e) {
            is ClickableModifier -> {
                onClick = e.onClick
                onLongClick = e.onLongClick
                enabled = e.enabled
                e.role?.let { props["role"] = it }
            }
            is TestTagModifier -> testTag = e.tag
            is SemanticsModifier -> {
                val receiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver()
                e.properties(receiver)
                receiver.applyTo(this)
            }
            else -> {}
        }
    }
}

/** Modifier.composed { }: the factory runs when the modifier is materialized. */
fun o_2.composed(inspectorInfo: Any? = null, factory: o_2.() -> o_2): o_2 = this.then(o_2.factory())

fun o_2.testTag(tag: String): o_2 = this.then(TestTagModifier(tag))

fun androidx.compose.runtime.k_2.materialize(modifier: o_2): o_2 = modifier

fun androidx.compose.runtime.k_2.materializeModifier(modifier: o_2): o_2 = modifier

/** materializeModifier (e) and composed (a) as the Java screens name them (composed modifiers are already materialized). */
object j_2 {
    @JvmStatic
    fun a(modifier: o_2, factory: ph.o_2<o_2, androidx.compose.runtime.k_2, Int, o_2>): o_2 =
        modifier.then(factory.invoke(o_2, androidx.compose.runtime.currentComposer, 0))

    @JvmStatic
    fun e(composer: androidx.compose.runtime.k_2, modifier: o_2): o_2 = modifier
}

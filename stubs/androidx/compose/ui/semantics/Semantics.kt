// Stand-in for Compose UI semantics (androidx.compose.ui.semantics): Modifier.semantics { } and the
// properties the code sets (content description, test tag, role, selection, state description).
// They land on the stand-in node tree when the modifier is applied to a node.
package androidx.compose.ui.semantics

import androidx.compose.runtime.standin.Node
import androidx.compose.ui.SemanticsModifier
import androidx.compose.ui.o_2

/** The receiver of a semantics { } block: the properties it sets, by name. */
class SemanticsPropertyReceiver {
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    fun applyTo(node: Node) {
        for ((key, value) in properties) {
            when (key) {
                "contentDescription" -> node.contentDescription = value as String?
                "testTag" -> node.testTag = value as String?
                "selected" -> node.selected = value as Boolean?
                "onClick" -> @Suppress("UNCHECKED_CAST") run { node.onClick = value as (() -> Unit)? }
                else -> node.props[key] = value
            }
        }
    }
}

/** Role of an element (Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList). */
class Role private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val Button = Role("Button")
        val Checkbox = Role("Checkbox")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
        val Tab = Role("Tab")
        val Image = Role("Image")
        val DropdownList = Role("DropdownList")
    }
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as String? ?: ""
    set(value) { properties["contentDescription"] = value }

var SemanticsPropertyReceiver.testTag: String
    get() = properties["testTag"] as String? ?: ""
    set(value) { properties["testTag"] = value }

var SemanticsPropertyReceiver.stateDescription: String
    get() = properties["stateDescription"] as String? ?: ""
    set(value) { properties["stateDescription"] = value }

var SemanticsPropertyReceiver.selected: Boolean
    get() = properties["selected"] as Boolean? ?: false
    set(value) { properties["selected"] = value }

var SemanticsPropertyReceiver.role: Role
    get() = properties["role"] as Role? ?: Role.Button
    set(value) { properties["role"] = value }

var SemanticsPropertyReceiver.heading: Boolean
    get() = properties["heading"] == true
    set(value) { properties["heading"] = value }

fun SemanticsPropertyReceiver.heading() { properties["heading"] = true }

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    properties["onClick"] = action?.let { { it(); Unit } }
}

fun o_2.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): o_2 =
    this.then(SemanticsModifier(mergeDescendants, properties))

fun o_2.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): o_2 =
    this.then(SemanticsModifier(true, properties))

/** SemanticsPropertiesKt as the compiled code names it: g = contentDescription setter. */
object t_2 {
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}

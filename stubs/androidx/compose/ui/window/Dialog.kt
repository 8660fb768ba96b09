// Stand-in for Compose UI's Dialog window (androidx.compose.ui.window): a shown dialog records a
// "Dialog" node holding its content; its dismiss request is kept on the node (dismissDialog runs it,
// as a back press or an outside touch would).
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.Node
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2

class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val decorFitsSystemWindows: Boolean = true,
)

/** Records a dialog node for [content]; its dismiss request is kept as the node's "onDismissRequest". */
fun dialogNode(composer: Composer, onDismissRequest: () -> Unit, modifier: o_2?, content: () -> Unit) {
    composer.uiNode("Dialog", modifier, { node -> node.props["onDismissRequest"] = onDismissRequest }, content)
}

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    dialogNode(currentComposer, onDismissRequest, null, content)
}

/** Dismisses the dialog recorded at or above [node]. */
fun dismissDialog(node: Node) {
    var n: Node? = node
    while (n != null && n.kind != "Dialog") n = n.parent
    @Suppress("UNCHECKED_CAST")
    (n?.props?.get("onDismissRequest") as? () -> Unit)?.invoke()
}

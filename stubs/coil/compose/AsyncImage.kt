// Stand-in for Coil's AsyncImage (coil.compose): records an image node with its model (URL or Uri)
// and content description; nothing is loaded.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: o_2 = o_2,
    placeholder: Any? = null,
    error: Any? = null,
    contentScale: Any? = null,
) {
    currentComposer.uiNode("Image", modifier, { node ->
        if (contentDescription != null) node.contentDescription = contentDescription
        node.props["image"] = model?.toString()
    })
}

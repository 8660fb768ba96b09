// Stand-in for Compose material icons (androidx.compose.material.icons): each icon is an ImageVector
// named after it (no paths: nothing is drawn).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.e_2

object Icons {
    object Filled {
        val Close = e_2("Filled.Close")
        val Search = e_2("Filled.Search")
        val Clear = e_2("Filled.Clear")
        val Add = e_2("Filled.Add")
        val Check = e_2("Filled.Check")
        val MoreVert = e_2("Filled.MoreVert")
    }

    val Default = Filled

    object Rounded

    object Outlined

    object AutoMirrored {
        object Filled
    }
}

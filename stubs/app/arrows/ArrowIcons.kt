// Stand-in for Material icon getters and cached icons that R8 moved into this class (the icons library
// keeps each built ImageVector in a static field and builds it on first use): arrowBackIosNew (cached icon).
// The icons are named stand-ins (nothing is drawn); app.icons.MaterialIcons reads and fills them.

package app.arrows

import androidx.compose.ui.graphics.vector.e_2

object ArrowIcons {
    @JvmField
    var arrowBackIosNew: e_2? = null

}

// Stand-in for Material icon getters and cached icons that R8 moved into this class (the icons library
// keeps each built ImageVector in a static field and builds it on first use): search (cached icon), alternateIcon().
// The icons are named stand-ins (nothing is drawn); app.icons.MaterialIcons reads and fills them.

package app.search

import androidx.compose.ui.graphics.vector.e_2

object SearchIcons {
    @JvmField
    var search: e_2? = null

    private var alternateIconCache: e_2? = null

    /** The icon of this getter, built on first use. */
    @JvmStatic
    fun alternateIcon(): e_2 = alternateIconCache ?: e_2("SearchIcons.alternateIcon").also { alternateIconCache = it }

}

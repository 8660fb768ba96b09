// Stand-in for Material icon getters and cached icons that R8 moved into this class (the icons library
// keeps each built ImageVector in a static field and builds it on first use): preloadIcons().
// The icons are named stand-ins (nothing is drawn); app.icons.MaterialIcons reads and fills them.

package app.bundles

import androidx.compose.ui.graphics.vector.e_2

object BundleIcons {
    private var preloadIconsCache: e_2? = null

    /** The icon of this getter, built on first use. */
    @JvmStatic
    fun preloadIcons(): e_2 = preloadIconsCache ?: e_2("BundleIcons.preloadIcons").also { preloadIconsCache = it }

}

// Stand-in for Material icon getters and cached icons that R8 moved into this class (the icons library
// keeps each built ImageVector in a static field and builds it on first use): icon().
// The icons are named stand-ins (nothing is drawn); app.icons.MaterialIcons reads and fills them.

package app.duration

import androidx.compose.ui.graphics.vector.e_2

object DurationConversionsKt {
    private var iconCache: e_2? = null

    /** The icon of this getter, built on first use. */
    @JvmStatic
    fun icon(): e_2 = iconCache ?: e_2("DurationConversionsKt.icon").also { iconCache = it }

}

package colors

import androidx.core.graphics.ColorUtils

/** Colour helpers for drawing on bitmaps. */
object ColorAlpha {
    /** The colour with its alpha set to alpha (0..255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}

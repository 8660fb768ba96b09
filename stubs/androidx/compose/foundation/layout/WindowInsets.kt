// Stand-in for Compose foundation's WindowInsets (androidx.compose.foundation.layout.WindowInsets;
// compiled name d1_2): insets on each side in pixels. Under Robolectric there are no system bars,
// so the insets the stand-in makes are zero.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection

typealias WindowInsets = d1_2

/** WindowInsets: a = top, b = left, c = bottom, d = right. */
interface d1_2 {
    fun a(density: d2.b_2): Int
    fun b(density: d2.b_2, layoutDirection: LayoutDirection): Int
    fun c(density: d2.b_2): Int
    fun d(density: d2.b_2, layoutDirection: LayoutDirection): Int

    companion object
}

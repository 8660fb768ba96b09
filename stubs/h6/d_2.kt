// Stand-in for Compose UI's ContentScale constants as the compiled code names them (obfuscated
// h6.d_2): a Crop, b Fit... as in ContentScale's companion order; d = FillWidth.
package h6

import androidx.compose.ui.layout.ContentScale

object d_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
    // i: full-size backgrounds and icons drawn to fill their box.
    @JvmField val i: ContentScale = ContentScale.Crop
}

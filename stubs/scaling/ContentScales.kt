// Stand-in: Compose UI ContentScale constants under the names the Java screens (intro ...) read
// them by.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val iconScale: ContentScale = ContentScale.Fit
    @JvmField val backgroundScale: ContentScale = ContentScale.Crop
    @JvmField val imageScale: ContentScale = ContentScale.Fit
}

// Stand-in: Compose UI ContentScale constants under the names the screens (webpanel) read them by.
package scale

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val backgroundScale: ContentScale = ContentScale.Crop
}

// Stand-in: Compose material icons under the names the screens (webpanel) read them by.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.e_2

object AppIcons {
    @JvmField val navigationIcon: e_2 = Icons.AutoMirrored.Filled.ArrowBack
}

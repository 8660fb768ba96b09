// Stand-in: Compose material icons (Icons.AutoMirrored.Filled.ArrowBack / ArrowForward) under the
// names the Java screens (intro ...) read them by.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.e_2

object NavigationIcons {
    @JvmField val previousIcon: e_2 = Icons.AutoMirrored.Filled.ArrowBack
    @JvmField val nextIcon: e_2 = Icons.AutoMirrored.Filled.ArrowForward
}

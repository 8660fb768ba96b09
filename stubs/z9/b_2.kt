// Stand-in for Compose material icons as the compiled code names them (obfuscated z9.b_2):
// c = Icons.AutoMirrored.Filled.ArrowBack (the back arrow of the top bars).
package z9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.e_2

object b_2 {
    @JvmField val c: e_2 = Icons.AutoMirrored.Filled.ArrowBack
}

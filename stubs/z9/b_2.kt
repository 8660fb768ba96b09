// Stand-in for Compose material icons as the compiled code names them (obfuscated z9.b_2):
// c = Icons.AutoMirrored.Filled.ArrowBack (the back arrow of the top bars).
// w = Icons.Filled.Check (the data-source dialog's selected mark).
package z9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.e_2

object b_2 {
    @JvmField val c: e_2 = Icons.AutoMirrored.Filled.ArrowBack
    /** The selected-source mark of the data-source dialog's rows. */
    @JvmField val w: e_2 = Icons.Filled.Check
    /** The download icon of the map's download button. */
    @JvmField val i: e_2 = e_2("Filled.Download")
}

// Stand-in for Compose material icons' Icons.Rounded.X extensions (named vectors, no paths).
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.e_2

val Icons.Rounded.Delete: e_2 get() = e_2("Rounded.Delete")

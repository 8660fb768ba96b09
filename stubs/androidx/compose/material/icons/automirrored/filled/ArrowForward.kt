// Stand-in for Compose material icons' Icons.AutoMirrored.Filled.ArrowForward extension.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.e_2

val Icons.AutoMirrored.Filled.ArrowForward: e_2 get() = e_2("AutoMirrored.Filled.ArrowForward")

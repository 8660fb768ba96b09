// Stand-in for Compose material icons' Icons.AutoMirrored.Filled.ArrowBack extension.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.e_2

val Icons.AutoMirrored.Filled.ArrowBack: e_2 get() = e_2("AutoMirrored.Filled.ArrowBack")

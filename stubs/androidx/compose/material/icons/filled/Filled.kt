// Stand-in for Compose material icons' extension properties (androidx.compose.material.icons.filled):
// Icons.Filled.X / Icons.Default.X by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.e_2

val Icons.Filled.Person: e_2 get() = e_2("Filled.Person")
val Icons.Filled.Menu: e_2 get() = e_2("Filled.Menu")

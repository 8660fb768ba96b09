// Stand-in for Compose material icons' extension properties (androidx.compose.material.icons.filled):
// Icons.Filled.X / Icons.Default.X by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.e_2

/**
 * Each read builds a new e_2 from the name, while Compose caches one ImageVector per icon.
 */
val Icons.Filled.Person: e_2 get() = e_2("Filled.Person")
val Icons.Filled.Menu: e_2 get() = e_2("Filled.Menu")
val Icons.Filled.Lock: e_2 get() = e_2("Filled.Lock")
val Icons.Filled.Visibility: e_2 get() = e_2("Filled.Visibility")
val Icons.Filled.VisibilityOff: e_2 get() = e_2("Filled.VisibilityOff")
val Icons.Filled.AddCircle: e_2 get() = e_2("Filled.AddCircle")
val Icons.Filled.Info: e_2 get() = e_2("Filled.Info")
val Icons.Filled.LocationOn: e_2 get() = e_2("Filled.LocationOn")
val Icons.Filled.Place: e_2 get() = e_2("Filled.Place")
val Icons.Filled.Warning: e_2 get() = e_2("Filled.Warning")
val Icons.Filled.AccountCircle: e_2 get() = e_2("Filled.AccountCircle")
val Icons.Filled.MyLocation: e_2 get() = e_2("Filled.MyLocation")

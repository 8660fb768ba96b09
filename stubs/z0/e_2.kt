// Stand-in for Compose foundation's RoundedCornerShape under the name the compiled Java screens
// declare it (obfuscated z0.e_2); z0.f_2.b(percent: Int) makes one.
package z0

import androidx.compose.foundation.shape.RoundedCornerShape

class e_2(percent: Int) : RoundedCornerShape("$percent%", "$percent%", "$percent%", "$percent%")

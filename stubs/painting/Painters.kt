// Stand-in: Compose UI's painterResource under the name the Java screens (intro ...) call it by.
package painting

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.c_2

object Painters {
    @JvmStatic
    fun painterFor(id: Int, composer: Composer, changed: Int): c_2 = yb.a_2.z(id, composer, changed)
}

// Stand-in: Compose UI's painterResource under the name the Kotlin screens (webpanel) call it by.
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.c_2

object ImageResources {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): c_2 = yb.a_2.z(id, composer, changed)
}

// Stand-in for Compose UI's painterResource as the compiled code names it (obfuscated yb.a_2.z);
// R8 merged the screenshot box's rememberScreenshotState here too (B).
package yb

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.graphics.painter.c_2

object a_2 {
    @JvmStatic
    fun z(id: Int, composer: Composer, changed: Int): c_2 = ResourcePainter(id)

    @JvmStatic
    fun B(composer: Composer): com.selletra.screenshot.ScreenshotState = com.selletra.screenshot.rememberScreenshotState(composer)
}

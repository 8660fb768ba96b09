// Stand-in: Compose UI Alignment constants under the names the Java screens (intro ...) read them
// by: a holder of androidx.compose.ui.Alignment values.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val contentHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val pageHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val dialogHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val listHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    // read by the progress and activity details screens
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val End: Alignment.Horizontal = Alignment.End
}

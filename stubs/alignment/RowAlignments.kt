// Stand-in: the Compose UI vertical alignment of rows under the name the compiled ongoing-trip
// lambdas read it by (alignment.RowAlignments.rowAlignment = Alignment.CenterVertically).
package alignment

import androidx.compose.ui.Alignment

object RowAlignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

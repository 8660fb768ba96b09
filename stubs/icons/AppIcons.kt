// Stand-in: Compose material icons under the names the screens (webpanel) read them by.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.e_2

object AppIcons {
    @JvmField val navigationIcon: e_2 = Icons.AutoMirrored.Filled.ArrowBack
    // the activities list (added by helper details)
    @JvmField val Filter: e_2 = e_2("Filled.FilterList")
    @JvmField val More: e_2 = androidx.compose.material.icons.Icons.Filled.MoreVert
    // the segment details' map toggle (added by helper subdetails)
    @JvmField val openFullscreen: e_2 = e_2("Filled.Fullscreen")
    @JvmField val closeFullscreen: e_2 = e_2("Filled.FullscreenExit")
    // the full-screen photo's close button (helper details)
    @JvmField val Close: e_2 = androidx.compose.material.icons.Icons.Default.Close
    // the ski resorts list (added by helper resorts)
    @JvmField val download: e_2 = e_2("Filled.Download")
    @JvmField val downloadDone: e_2 = e_2("Filled.DownloadDone")
}

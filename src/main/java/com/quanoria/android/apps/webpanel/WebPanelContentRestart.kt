/*
 * Calls WebPanelContent again with the callbacks, modifier and default mask it captured, using
 * whichever Composer it is handed.
 */
package com.quanoria.android.apps.webpanel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

private class WebPanelContentRestart(
    private val onShare: () -> Unit,
    private val onVisit: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedDefault: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The flags argument is ignored; changed gets its lowest bit set before going through
        // x_2.x, so 0x6 becomes 0x7.
        WebPanelScreenKt.WebPanelContent(onShare, onVisit, modifier, composer, x_2.x(this.changed or 1), this.changedDefault)
    }
}

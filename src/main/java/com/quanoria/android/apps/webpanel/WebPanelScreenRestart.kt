/*
 * Calls WebPanelScreen again with its three callbacks, modifier and default mask for the Composer
 * it receives, ignoring the flags argument.
 */
package com.quanoria.android.apps.webpanel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

private class WebPanelScreenRestart(
    private val onShare: () -> Unit,
    private val onVisit: () -> Unit,
    private val onBackClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val changedDefault: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // changed is passed with its lowest bit forced on through x_2.x; 0x10, for example,
        // becomes 0x11.
        WebPanelScreenKt.WebPanelScreen(
            onShare,
            onVisit,
            onBackClick,
            modifier,
            composer,
            x_2.x(this.changed or 1),
            this.changedDefault,
        )
    }
}

/*
 * Calls WebPanelRoute again with the back handler, modifier, view model and default mask it
 * captured, for whichever Composer is passed in.
 */
package com.quanoria.android.apps.webpanel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier

private class WebPanelRouteContent(
    private val onBackClick: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: WebPanelViewModel,
    private val changed: Int,
    private val changedDefault: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // As with the other wrappers, flags is unused, and changed has bit 1 ORed in before x_2.x;
        // for example, 0x4 becomes 0x5.
        WebPanelScreenKt.WebPanelRoute(onBackClick, modifier, viewModel, composer, x_2.x(changed or 1), changedDefault)
    }
}

/*
 * Opens the fixed web panel address through the view model's ExternalIntentLauncher.
 */
package com.quanoria.android.apps.webpanel

import com.quanoria.android.apps.uishare.ExternalIntentLauncher

private class WebPanelRouteOnVisit(
    private val viewModel: WebPanelViewModel,
) : () -> Unit {
    override fun invoke() {
        (viewModel.uiActions as ExternalIntentLauncher).openUrl("https://webpanel.example/")
    }
}

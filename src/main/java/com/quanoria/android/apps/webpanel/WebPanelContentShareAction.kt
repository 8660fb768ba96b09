/*
 * Wraps an onShare callback so that calling it simply forwards to that callback.
 */
package com.quanoria.android.apps.webpanel

private class WebPanelContentShareAction(
    private val onShare: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onShare.invoke()
    }
}

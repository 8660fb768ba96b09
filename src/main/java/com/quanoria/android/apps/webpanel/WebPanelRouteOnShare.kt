/*
 * Shares the web panel address together with a localized description through a system chooser,
 * launched via the view model's launcher.
 */
package com.quanoria.android.apps.webpanel

import android.content.Intent
import androidx.compose.ui.graphics.vector.c0_2
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import res.StringRes

private class WebPanelRouteOnShare(
    private val viewModel: WebPanelViewModel,
) : () -> Unit {
    override fun invoke() {
        val text =
            c0_2.q("https://webpanel.example/\n\n", viewModel.context.getString(StringRes.web_panel_long_desc_3))
        // The cast always succeeds, because the view model's uiActions field is only ever set from
        // an ExternalIntentLauncher constructor argument.
        val launcher = viewModel.uiActions as ExternalIntentLauncher
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, "")
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the launcher is not backed by an
        // Activity context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launcher.startActivity(chooser)
    }
}

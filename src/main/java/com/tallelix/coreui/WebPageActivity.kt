/*
 * Shows a web page in full screen under a plain top app bar, taking the address and a title choice
 * from the launching intent's extras. onCreate reads the "url" string and the "isGarmin" flag,
 * then sets the Compose content. That content is a Scaffold whose top bar is padded for the top
 * safe-drawing inset and whose navigation click calls onBackPressed. Its body holds a WebView
 * built through AndroidView, offset by the scaffold's top padding, which consumes those insets so
 * inner content does not apply them again.
 */
package com.tallelix.coreui

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.x0_2
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.quanoria.android.apps.webcam.coredesignsystem.component.topAppBarPlain
import com.google.android.gms.internal.consent_sdk.g0_2

import app.res.StringRes

class WebPageActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        this.window.decorView
        super.onCreate(savedInstanceState)
        g0_2.W(window, false)

        // Both values are null when the intent has no extras; when extras exist but lack the key,
        // isGarmin is false rather than null.
        val url = this.intent.extras?.getString("url")
        val isGarmin = this.intent.extras?.getBoolean("isGarmin")

        setContent {

            // Only an explicit true picks the garmin_connect title, while false or null falls back
            // to the strava string.
            Scaffold(topBar = {
                topAppBarPlain(
                    stringResource(if (isGarmin == true) StringRes.garmin_connect else StringRes.strava),
                    true,
                    null,
                    null,
                    Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
                    onActionClick = {},
                    onNavigationClick = { onBackPressed() })
            }, content = { innerPadding ->
                Box(
                    modifier = x0_2.e(
                        Modifier.padding(top = innerPadding.calculateTopPadding())
                            .consumeWindowInsets(innerPadding)
                    )
                ) {
                    // The factory builds the WebView, then update loads url and does nothing when
                    // url is null, so the page stays blank.
                    AndroidView(
                        factory = {
                            WebView(it).apply {
                                // MATCH_PARENT on both axes lets the page fill the Box below the
                                // bar.
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                webViewClient = PageWebViewClient()
                                settings.javaScriptEnabled = true
                                settings.allowContentAccess = true
                                settings.allowFileAccess = true
                                settings.databaseEnabled = true
                                settings.domStorageEnabled = true
                            }
                        },
                        update = {
                            if (url != null) {
                                it.loadUrl(url)
                            }
                        })
                }
            })
        }
    }
}

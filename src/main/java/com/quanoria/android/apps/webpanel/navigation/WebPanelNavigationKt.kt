/*
 * Registers the web panel screen in a navigation graph under a fixed route string and passes the
 * back callback through to it.
 */
package com.quanoria.android.apps.webpanel.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.webpanel.WebPanelScreenKt

fun NavGraphBuilder.webPanelGraph(
    onBackClick: () -> Unit,
) {
    composable("web_panel_route") {
        WebPanelScreenKt.WebPanelRoute(onBackClick, null, null, currentComposer, 0, 6)
    }
}

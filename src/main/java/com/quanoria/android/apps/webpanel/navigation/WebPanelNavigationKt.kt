package com.quanoria.android.apps.webpanel.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.webpanel.WebPanelRoute

fun NavGraphBuilder.webPanelGraph(
    onBackClick: () -> Unit,
) {
    // Navigation calls must use this exact route string to reach this destination.
    composable("web_panel_route") {
        WebPanelRoute(onBackClick)
    }
}

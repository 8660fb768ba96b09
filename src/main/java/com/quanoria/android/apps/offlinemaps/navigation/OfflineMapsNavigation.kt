package com.quanoria.android.apps.offlinemaps.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.offlinemaps.offlineMapsRoute

fun NavGraphBuilder.offlineMapsGraph(
    onBackClick: () -> Unit
) {
    // Other screens must navigate with this exact route string; it takes no arguments.
    composable("offline_map_route") {
        offlineMapsRoute(
            onBackClick = onBackClick
        )
    }
}

/*
 * Registers the offline map screen under the route "offline_map_route" in a navigation graph,
 * handing the back callback to offlineMapsRoute with its other arguments left null.
 */
package com.quanoria.android.apps.offlinemaps.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.offlinemaps.OfflineMapsComposablesKt.offlineMapsRoute

fun NavGraphBuilder.offlineMapsGraph(
    onBack: () -> Unit
) {
    composable("offline_map_route") {
        offlineMapsRoute(onBack, null, null, currentComposer, 0, 6)
    }
}

/*
 * Adds one composable destination under premiumRoute to a navigation graph; it renders the premium
 * route and hands it the caller's back-click callback.
 */
package com.quanoria.android.apps.premium.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import com.quanoria.android.apps.premium.PremiumScreenKt

const val premiumRoute = "premium_route"

fun NavGraphBuilder.premiumGraph(
    onBackClick: () -> Unit,
) {
    composable(route = premiumRoute) {
        PremiumScreenKt.PremiumRoute(onBackClick, null, null, currentComposer, 0, 6)
    }
}

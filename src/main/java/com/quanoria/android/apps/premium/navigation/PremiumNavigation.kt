package com.quanoria.android.apps.premium.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.quanoria.android.apps.premium.PremiumRoute

/**
 * Destinations navigate here by this exact string, so renaming it breaks existing navigate calls.
 */
const val premiumRoute = "premium_route"

fun NavGraphBuilder.premiumGraph(
    onBackClick: () -> Unit,
) {
    composable(route = premiumRoute) {
        PremiumRoute(
            onBackClick = onBackClick,
        )
    }
}

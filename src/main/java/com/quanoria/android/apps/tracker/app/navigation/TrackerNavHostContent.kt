/*
 * Hosts the tracker's Compose navigation. TrackerNavHost reads the current context and builds a
 * NavHost whose graph comes from TrackerNavGraphBuilder, passing every callback and flag through
 * unchanged.
 */
package com.quanoria.android.apps.tracker.app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository

@Composable
fun TrackerNavHost(
    scopedAccountRepository: ScopedAccountRepository,
    permissionsHandler: PermissionHandler,
    navController: NavHostController,
    fullscreenCamera: Boolean,
    onNavigateToDestination: (Any, String) -> Unit,
    onShowOngoingTrip: () -> Unit,
    onCloseOngoingTrip: () -> Unit,
    onBackClick: () -> Unit,
    onGoToRoot: () -> Unit,
    onShowNavMenu: () -> Unit,
    modifier: Modifier = Modifier,
    startDestination: String
) {
    // The context is read during composition, and analytics in the builder log only when this
    // context is a FragmentActivity.
    val context = LocalContext.current
    // A new builder is created on each recomposition. startDestination must match a route that one
    // of the builder's graphs registers.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = TrackerNavGraphBuilder(
            context = context,
            permissionsHandler = permissionsHandler,
            scopedAccountRepository = scopedAccountRepository,
            fullscreenCamera = fullscreenCamera,
            onNavigateToDestination = onNavigateToDestination,
            onShowNavMenu = onShowNavMenu,
            onShowOngoingTrip = onShowOngoingTrip,
            onBackClick = onBackClick,
            onCloseOngoingTrip = onCloseOngoingTrip,
            onGoToRoot = onGoToRoot
        )
    )
}

package com.quanoria.android.apps.tracker.app.ui

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.quanoria.android.apps.tracker.app.NavigationItems
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.navigation.TrackerDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The state of the app's frame: the navigation controller, the drawer, the bottom bar's
 * destinations and the drawer's entries.
 */
class TrackerAppState(
    val navController: NavHostController,
    val drawerState: DrawerState,
    private val coroutineScope: CoroutineScope,
) {
    @Suppress("UNCHECKED_CAST")
    val topLevelDestinations: List<TrackerDestination> = NavigationItems.navigationItems as List<TrackerDestination>

    val menuItems: List<MenuItem> = listOf(
        MenuItem(DrawerItemType.SETTINGS, R.drawable.ic_nav_settings, R.string.settings),
        MenuItem(DrawerItemType.PREMIUM, R.drawable.ic_nav_premium, R.string.premium),
        MenuItem(DrawerItemType.WEB_PANEL, R.drawable.ic_nav_web_panel, R.string.web_panel),
        MenuItem(DrawerItemType.CONTACT_US, R.drawable.ic_nav_contact_us, R.string.contact_us),
        MenuItem(DrawerItemType.SHOW_INTRO, R.drawable.ic_nav_intro, R.string.show_intro),
        MenuItem(DrawerItemType.MORE_APPLICATIONS, R.drawable.ic_nav_more_apps, R.string.more_applications),
        MenuItem(DrawerItemType.RATE_US, R.drawable.ic_nav_rate_us, R.string.rate_us),
        MenuItem(DrawerItemType.SHARE_WITH_FRIENDS, R.drawable.ic_nav_share, R.string.share_with_friends),
    )

    /**
     * The bottom bar destination whose graph shows now (each graph's route holds its screens), or
     * null on any other screen; a composition reading it follows the navigation.
     */
    val currentTopLevelDestination: TrackerDestination?
        @Composable get() {
            val destination = navController.currentBackStackEntryAsState().value?.destination
            return topLevelDestinations.firstOrNull { top -> destination?.hierarchy?.any { it.route == top.route } == true }
        }

    /** Opens a top level destination, keeping one copy of each on the back stack. */
    fun navigateToTopLevelDestination(destination: TrackerDestination) {
        navController.navigate(destination.route, NavigateBlock(this))
    }

    /** Opens the route (a path of a registered route pattern) that a screen asked for. */
    fun navigateToDestination(route: Any, path: String) {
        navController.navigate(path)
    }

    fun onBackClick() {
        navController.popBackStack()
    }

    /** Goes back to the start destination, dropping everything above it. */
    fun goToRoot() {
        navController.navigate(topLevelDestinations.first().route, GoToRootBlock(this))
    }

    fun openDrawer() {
        coroutineScope.launch { drawerState.open() }
    }
}

@Composable
fun rememberTrackerAppState(
    navController: NavHostController = rememberNavController(),
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): TrackerAppState = remember(navController, drawerState, coroutineScope) {
    TrackerAppState(navController, drawerState, coroutineScope)
}

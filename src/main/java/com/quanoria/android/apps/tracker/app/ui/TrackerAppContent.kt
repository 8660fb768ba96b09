/*
 * Composes the app's frame in layers. The alerter's dialog and share effect come first and run
 * whether or not the intro shows. Then either the intro takes the whole screen and returns early,
 * or the drawer, the scaffold with its bottom bar and the navigation host are composed. appState
 * holds the nav controller, the drawer state and the destination lists that the drawer, the bar
 * and the host share, while viewModel holds the intro flag and the ongoing-trip visibility.
 * onDrawerItemClick turns each drawer entry into either an appState navigation or a viewModel
 * action.
 */
package com.quanoria.android.apps.tracker.app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.alnebex.featurelogin.navigation.AccountDestination
import com.quanoria.android.apps.base.ui.lib.android.util.startActivitySafely
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.intro.IntroScreensKt
import com.quanoria.android.apps.ongoingtrip.navigation.OngoingTripNavigation
import com.quanoria.android.apps.premium.navigation.premiumRoute
import com.quanoria.android.apps.tracker.app.navigation.TrackerNavHost
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.webcam.coredesignsystem.component.TitledInfoDialog
import com.tallelix.coreui.UiMessengerImpl

/**
 * The app's frame: the intro while it is due, else the navigation drawer over the bottom bar and
 * the screens of the navigation host, which starts at [startDestination]; with [showOngoingTrip]
 * (the trip notification opened the app) the ongoing trip opens over it. The [alerter]'s messages
 * show in a dialog and its shared texts go to the share sheet.
 */
@Composable
fun TrackerAppContent(
    viewModel: TrackerViewModel,
    alerter: UiMessengerImpl,
    scopedAccountRepository: ScopedAccountRepository,
    permissionsHandler: PermissionHandler,
    startDestination: String,
    showOngoingTrip: Boolean = false,
    appState: TrackerAppState = rememberTrackerAppState(),
) {
    // A null message means no dialog. Setting a new message replaces the one shown.
    val message by alerter.message.collectAsState()
    // A nonzero resource id wins over the plain text. With title 0 and a null titleText the title
    // is empty.
    message?.let { shown ->
        TitledInfoDialog(
            if (shown.title != 0) stringResource(shown.title) else shown.titleText.orEmpty(),
            if (shown.message != 0) stringResource(shown.message) else shown.messageText.orEmpty(),
            true,
            {
                // The message is cleared before onClick runs, so a message that the handler posts
                // stays on screen instead of being wiped.
                alerter.clearMessage()
                shown.onClick?.invoke()
            },
            currentComposer,
            0,
        )
    }
    val sharedText by alerter.sharedText.collectAsState()
    // Keyed on the text, the effect runs once per new value. Clearing sets null, which reruns it
    // with nothing to do, so sending the same text again later counts as a change and shares
    // again.
    LaunchedEffect(sharedText) {
        sharedText?.let { text ->
            (viewModel.uiShare as ExternalIntentLauncher).startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null),
            )
            alerter.clearSharedText()
        }
    }
    val showIntro by viewModel.showIntro.collectAsState()
    if (showIntro) {
        // The first callback marks the intro as shown and then opens the account; the second only
        // marks it as shown.
        IntroScreensKt.introRoute(
            true,
            {
                viewModel.introShown()
                appState.navigateToDestination(AccountDestination, "account_route")
            },
            { viewModel.introShown() },
            null,
            null,
            currentComposer,
            0,
            24,
        )
        // Returning here leaves out the drawer, the scaffold and the nav host while the intro is
        // due, so nothing below composes until showIntro turns false.
        return
    }
    ModalNavigationDrawer(
        drawerState = appState.drawerState,
        drawerContent = {
            AppDrawerContent(appState.drawerState, appState.menuItems) { option ->
                onDrawerItemClick(option as DrawerItemType, appState, viewModel)
            }
        },
    ) {
        Scaffold(
            bottomBar = {
                val current = appState.currentTopLevelDestination
                if (current != null) {
                    NavigationBar {
                        appState.topLevelDestinations.forEach { destination ->
                            val selected = destination == current
                            NavigationBarItem(
                                selected = selected,
                                onClick = { appState.navigateToTopLevelDestination(destination) },
                                icon = {
                                    val icon = if (selected) destination.selectedIcon else destination.unselectedIcon
                                    Icon(painter = painterResource(id = icon.id), contentDescription = null)
                                },
                                label = { Text(text = stringResource(destination.titleTextId)) },
                            )
                        }
                    }
                }
            },
        ) { padding ->
            TrackerNavHost(
                scopedAccountRepository = scopedAccountRepository,
                permissionsHandler = permissionsHandler,
                navController = appState.navController,
                fullscreenCamera = false,
                onNavigateToDestination = appState::navigateToDestination,
                onShowOngoingTrip = viewModel::onOngoingTripVisible,
                onCloseOngoingTrip = viewModel::onOngoingTripNotVisible,
                onBackClick = appState::onBackClick,
                onGoToRoot = appState::goToRoot,
                onShowNavMenu = appState::openDrawer,
                modifier = Modifier.padding(padding),
                startDestination = startDestination,
            )
            // This sits inside the scaffold, so with the intro due it does not run. The ongoing
            // trip then opens once the intro ends and the frame composes. A false value does
            // nothing.
            LaunchedEffect(showOngoingTrip) {
                if (showOngoingTrip) {
                    // The view model is told the trip is visible before the navigation starts.
                    viewModel.onOngoingTripVisible()
                    appState.navigateToDestination(OngoingTripNavigation, "ongoing_trip_route")
                }
            }
        }
    }
}

private fun onDrawerItemClick(option: DrawerItemType, appState: TrackerAppState, viewModel: TrackerViewModel) {
    when (option) {
        // Settings goes through top-level navigation, and only if a destination's route equals
        // SettingsNavigation's "settings_route". If none matches, the click does nothing.
        DrawerItemType.SETTINGS -> appState.topLevelDestinations.firstOrNull { it.route == "settings_route" }
            ?.let { appState.navigateToTopLevelDestination(it) }
        // premiumRoute is used both as the destination and as the route.
        DrawerItemType.PREMIUM -> appState.navigateToDestination(premiumRoute, premiumRoute)
        DrawerItemType.WEB_PANEL -> appState.navigateToDestination("web_panel_route", "web_panel_route")
        DrawerItemType.CONTACT_US -> viewModel.contactUs()
        DrawerItemType.SHOW_INTRO -> viewModel.showIntro()
        // The nav controller's context must be a FragmentActivity, or this cast throws. The store
        // link is built from the app's own package name.
        DrawerItemType.RATE_US -> startActivitySafely(
            appState.navController.context as FragmentActivity,
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appState.navController.context.packageName)),
        )
        // Shares the app's store page link through the chooser, using the same launcher that the
        // alerter's shared texts use.
        DrawerItemType.SHARE_WITH_FRIENDS -> (viewModel.uiShare as ExternalIntentLauncher).startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + appState.navController.context.packageName,
                ),
                null,
            ),
        )
        DrawerItemType.MORE_APPLICATIONS -> viewModel.moreApplications()
    }
}

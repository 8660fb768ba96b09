/*
 * Builds the tracker's navigation graph. An instance is passed to NavHost as its builder function,
 * and invoke registers each feature's destinations on the NavGraphBuilder it receives. Feature
 * screens get callbacks instead of a controller. Each callback either calls
 * onNavigateToDestination with a route object and a concrete route string, or forwards to the
 * back, root, menu or ongoing-trip callbacks supplied by the host. Screen-view analytics go
 * through ScreenTracker, and only when the captured context is a FragmentActivity.
 */
package com.quanoria.android.apps.tracker.app.navigation

import app.analytics.click.ScreenTracker
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import com.quanoria.android.apps.activitydetails.navigation.ActivityDetailsRoute
import com.quanoria.android.apps.activitydetails.navigation.activityDetailsGraph
import com.quanoria.android.apps.activitydetailscharts.navigation.ActivityDetailsChartsRoute
import com.quanoria.android.apps.activitydetailscharts.navigation.activityDetailsChartsGraph
import com.quanoria.android.apps.activitydetailsmap.navigation.ActivityDetailsMapRoute
import com.quanoria.android.apps.activitydetailsmap.navigation.addActivityDetailsMapRoute
import com.quanoria.android.apps.activitydetailsquickrides.navigation.QuickRidesRoute
import com.quanoria.android.apps.activitydetailsquickrides.navigation.activityDetailsQuickRidesGraph
import com.quanoria.android.apps.activitydetailssegmentdetails.navigation.SegmentDetailsRoute
import com.quanoria.android.apps.activitydetailssegmentdetails.navigation.activityDetailsSegmentDetailsGraph
import com.quanoria.android.apps.activitydetailssegments.navigation.ActivityDetailsSegmentsRoute
import com.quanoria.android.apps.activitydetailssegments.navigation.activityDetailsSegmentsGraph
import com.quanoria.android.apps.camera.navigation.CameraRoute
import com.quanoria.android.apps.camera.navigation.cameraGraph
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.history.navigation.historyGraph
import com.quanoria.android.apps.main.navigation.mainGraph
import com.quanoria.android.apps.offlinemaps.navigation.OfflineMapsNavigation
import com.quanoria.android.apps.offlinemaps.navigation.offlineMapsGraph
import com.quanoria.android.apps.ongoingtrip.navigation.OngoingTripNavigation
import com.quanoria.android.apps.ongoingtrip.navigation.ongoingTripGraph
import com.quanoria.android.apps.premium.navigation.premiumGraph
import com.quanoria.android.apps.premium.navigation.premiumRoute
import com.quanoria.android.apps.savetrip.navigation.SaveTripRoute
import com.quanoria.android.apps.savetrip.navigation.saveTripGraph
import com.quanoria.android.apps.settings.navigation.AdditionalDevicesNavigation
import com.quanoria.android.apps.settings.navigation.CadenceAndSpeedNavigation
import com.quanoria.android.apps.settings.navigation.additionalDevicesGraph
import com.quanoria.android.apps.settings.navigation.cadenceAndSpeedGraph
import com.quanoria.android.apps.settings.navigation.settingsGraph
import com.quanoria.android.apps.skiresorts.navigation.skiResortsGraph
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.quanoria.android.apps.webpanel.navigation.webPanelGraph
import com.quanoria.android.barometer.talvaria.navigation.TalvaRiaRoute
import com.quanoria.android.barometer.talvaria.navigation.BoatLogsListRoute
import com.quanoria.android.barometer.talvaria.navigation.talvaRiaGraph
import com.quanoria.android.barometer.talvaria.navigation.boatLogsListGraph
import com.quanoria.android.barometer.parkresorts.navigation.ParkResortDetailsRoute
import com.quanoria.android.barometer.parkresorts.navigation.parkResortDetailsGraph
import com.quanoria.android.barometer.parkresorts.navigation.parkResortsGraph
import com.alnebex.featurelogin.navigation.AccountDestination
import com.alnebex.featurelogin.navigation.addAccountGraph

/**
 * Registers the destinations of every feature on the tracker's NavHost.
 */
internal class TrackerNavGraphBuilder(
    private val context: Context,
    private val permissionsHandler: PermissionHandler,
    private val scopedAccountRepository: ScopedAccountRepository,
    private val fullscreenCamera: Boolean,
    private val onNavigateToDestination: (Any, String) -> Unit,
    private val onShowNavMenu: () -> Unit,
    private val onShowOngoingTrip: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onCloseOngoingTrip: () -> Unit,
    private val onGoToRoot: () -> Unit
) : (NavGraphBuilder) -> Unit {

    /**
     * Registering only stores the lambdas built here. Each one runs later, when its screen fires
     * it, and then reads the constructor values captured by this builder.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Every lock's "Buy premium" opens the premium route that premiumGraph registers below.
        val navigateToPremium = { onNavigateToDestination.invoke(premiumRoute, premiumRoute) }
        // The apply receiver lets each feature's extension function register its destinations
        // directly on navGraphBuilder.
        navGraphBuilder.apply {
            // Opening the ongoing trip calls onShowOngoingTrip before the navigation call, so the
            // host is told first. The camera callback percent-encodes the video string with
            // Uri.encode before putting it in the path, just as ongoingTripGraph does.
            mainGraph(
                permissionsHandler = permissionsHandler,
                navigateToOngoingTrip = {
                    onShowOngoingTrip.invoke()
                    onNavigateToDestination.invoke(
                        OngoingTripNavigation,
                        "ongoing_trip_route"
                    )
                },
                navigateToAccount = { onNavigateToDestination.invoke(AccountDestination, "account_route") },
                onShowNavMenu = onShowNavMenu,
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        // A context that is not itself a FragmentActivity skips logging silently.
                        // If ScreenTracker.instance is null, requireNotNull throws
                        // IllegalArgumentException when the screen fires this callback, not when
                        // the graph is registered.
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewMain")
                    }
                },
                onMoveToCamera = { video ->
                    val encoded = Uri.encode(video)
                    onNavigateToDestination.invoke(CameraRoute, "camera_route/$encoded")
                },
                nestedGraphs = {},
                onGoToPremium = navigateToPremium
            )

            // The trip id is appended unencoded as the last path segment. For example, tripId
            // "123" gives "activity_details_route/123".
            historyGraph(
                onItemClick = { tripId: String ->
                    onNavigateToDestination.invoke(
                        ActivityDetailsRoute,
                        "activity_details_route/$tripId"
                    )
                },
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        // The name logged here is ViewActivities, not a name derived from the
                        // graph, so each analytics callback in this builder carries its own fixed
                        // screen name.
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewActivities")
                    }
                },
                onShowMenu = onShowNavMenu,
                navigateToAccount = { onNavigateToDestination.invoke(AccountDestination, "account_route") },
                nestedGraphs = {},
                onGoToPremium = navigateToPremium
            )

            // The offline maps and additional devices routes are fixed strings with no arguments,
            // so these two callbacks take no parameters.
            settingsGraph(
                navigateToAccount = { onNavigateToDestination.invoke(AccountDestination, "account_route") },
                onShowNavMenu = onShowNavMenu,
                navigateToOfflineMaps = { onNavigateToDestination.invoke(OfflineMapsNavigation, "offline_map_route") },
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewSettings")
                    }
                },
                navigateToAdditionalDevices = {
                    onNavigateToDestination.invoke(
                        AdditionalDevicesNavigation,
                        "additional_devices_route"
                    )
                },
                nestedGraphs = {},
                onGoToPremium = navigateToPremium
            )
            // Ski resorts registers no detail navigation from here; it gets only the menu,
            // account, analytics and premium callbacks.
            skiResortsGraph(
                onShowNavMenu = onShowNavMenu,
                navigateToAccount = { onNavigateToDestination.invoke(AccountDestination, "account_route") },
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewSkiResorts")
                    }
                },
                nestedGraphs = {},
                onGoToPremium = navigateToPremium
            )

            // This graph gets neither an analytics nor a premium callback. The resort id becomes
            // the last path segment, so resortId 5 gives "park_resort_details_route/5".
            parkResortsGraph(
                onShowNavMenu = onShowNavMenu,
                navigateToDetailsScreen = { resortId ->
                    onNavigateToDestination.invoke(
                        ParkResortDetailsRoute,
                        "park_resort_details_route/$resortId"
                    )
                },
                nestedGraphs = {}
            )

            // The analytics callback for the park resorts area is wired to the details graph,
            // under the name ViewParkResorts.
            parkResortDetailsGraph(
                onBackClick = onBackClick,
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewParkResorts")
                    }
                },
                onGoToPremium = navigateToPremium
            )

            // Only the account graph receives scopedAccountRepository, and its single navigation
            // callback is back.
            addAccountGraph(
                scopedAccountRepository = scopedAccountRepository,
                onBackClick = onBackClick
            )

            // Each detail sub-screen is opened by a route that carries the trip id as its last
            // path segment. Boat logs instead go through TalvaRiaRoute.buildRoute with the log id,
            // the trip id and false.
            activityDetailsGraph(
                navigateToActivityDetailsCharts = { tripId ->
                    onNavigateToDestination.invoke(ActivityDetailsChartsRoute, "activity_details_charts_route/${tripId}")
                },
                navigateToActivityDetailsSegments = { tripId ->
                    onNavigateToDestination.invoke(ActivityDetailsSegmentsRoute, "activity_details_segments_route/${tripId}")
                },
                navigateToActivityDetailsQuickRides = { tripId ->
                    onNavigateToDestination.invoke(QuickRidesRoute, "activity_details_quick_rides_route/${tripId}")
                },
                navigateToActivityDetailsMap = { tripId ->
                    onNavigateToDestination.invoke(ActivityDetailsMapRoute, "activity_details_map_route/${tripId}")
                },
                navigateToTalvaRia = { logId, tripId ->
                    onNavigateToDestination.invoke(TalvaRiaRoute,  TalvaRiaRoute.buildRoute(logId.toString(), tripId.toString(),false))
                },
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewActivityDetails")
                    }
                },
                onBackClick = onBackClick,
                onGoToPremium = navigateToPremium
            )

            // Charts, quick rides, web panel, premium, offline maps, boat log detail and cadence
            // settings all receive only the shared back callback and open nothing further from
            // here.
            activityDetailsChartsGraph(
                onBackClick = onBackClick,
            )

            // Segment details takes two path segments, the trip id converted with toString
            // followed by the segment id. For example, tripId 42 and segmentId "s7" give
            // "activity_details_segment_details_route/42/s7".
            activityDetailsSegmentsGraph(
                navigateToSegmentDetails = { tripId, segmentId ->
                    onNavigateToDestination.invoke(SegmentDetailsRoute, "activity_details_segment_details_route/${tripId.toString()}/$segmentId")
                },
                onBackClick = onBackClick
            )

           // Segment details can only log and go back; it has no onward navigation.
           activityDetailsSegmentDetailsGraph(
               onShowAnalytics = {
                   val activity = context as? FragmentActivity
                   if (activity != null) {
                       // Logged as ViewActivityDetailsSegmentDetails, behind the same
                       // FragmentActivity guard and the same requireNotNull failure as the other
                       // analytics callbacks.
                       requireNotNull(ScreenTracker.instance)
                           .logScreenView(activity, "ViewActivityDetailsSegmentDetails")
                   }
               },
               onBackClick = onBackClick
           )

            activityDetailsQuickRidesGraph(
                onBackClick = onBackClick
            )

            // The map screen is added through addActivityDetailsMapRoute rather than a ...Graph
            // function. Its callbacks are only analytics under ViewActivityDetailsMap, and back.
            addActivityDetailsMapRoute(
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewActivityDetailsMap")
                    }
                },
                onBackClick = onBackClick
            )

            // Back from the ongoing trip calls onCloseOngoingTrip before onBackClick, so the host
            // closes the trip first. The boat-log list route always carries the literal
            // "tripId=-". Boat selection calls TalvaRiaRoute.buildRoute with "-" for both ids and
            // true, the same true flag that boatLogsListGraph passes, while activity details
            // passes false. The cadence route string is the same one additionalDevicesGraph uses.
            ongoingTripGraph(
                onMoveToCamera = { video ->
                    val encoded = Uri.encode(video)
                    onNavigateToDestination.invoke(CameraRoute, "camera_route/$encoded")
                },
                onBackClick = {
                    onCloseOngoingTrip.invoke()
                    onBackClick.invoke()
                },
                onNavigateToSaveTrip = { onNavigateToDestination.invoke(SaveTripRoute, "save_route") },
                onShowAnalytics = {
                    val activity = context as? FragmentActivity
                    if (activity != null) {
                        // Opening the ongoing trip therefore produces two calls, onShowOngoingTrip
                        // on the way in and onCloseOngoingTrip on the way back, and this screen
                        // view is logged as ViewOngoingTrip.
                        requireNotNull(ScreenTracker.instance).logScreenView(activity, "ViewOngoingTrip")
                    }
                },
                onNavigateToBoatLogsList = {
                    onNavigateToDestination.invoke(BoatLogsListRoute, "boat_logs_list_route/tripId=-")
                },
                onNavigateToSelectBoat = {
                    onNavigateToDestination.invoke(TalvaRiaRoute, TalvaRiaRoute.buildRoute("-", "-", true))
                },
                onNavigateToCadenceSpeed = {
                    onNavigateToDestination.invoke(CadenceAndSpeedNavigation, "cadence_and_speed_route")
                },
                permissionsHandler = permissionsHandler,
                nestedGraphs = {}
            )

            // Leaving save trip calls onGoToRoot rather than onBackClick. It is the only graph
            // here whose back path goes to the root instead of one step back.
            saveTripGraph(
                permissionsHandler = permissionsHandler,
                onNavigateBack = onGoToRoot
            )

            // The fullscreen flag is the value captured when this builder was constructed, so
            // changing it needs a new builder.
            cameraGraph(
                isFullscreen = fullscreenCamera,
                onBack = onBackClick
            )

            webPanelGraph(
                onBackClick = onBackClick,
            )

            // This graph is the destination that navigateToPremium targets, with premiumRoute used
            // both as the route object and as the route string.
            premiumGraph(
                onBackClick = onBackClick
            )

            offlineMapsGraph(
                onBack = onBackClick
            )

            // A boat log id from the list goes into TalvaRiaRoute.buildRoute as its first
            // argument, with "-" as the trip id and true as the flag. For example, id 7 gives
            // buildRoute("7", "-", true).
            boatLogsListGraph(
                navigateToTalvaRia = { id ->
                    onNavigateToDestination.invoke(TalvaRiaRoute, TalvaRiaRoute.buildRoute(id.toString(), "-", true))
                },
                onBack = onBackClick
            )

            // The TalvaRia destination that both activity details and the boat-log list open is
            // registered here with only a back callback.
            talvaRiaGraph(onBack = onBackClick)

            // Additional devices can open cadence settings through the same
            // "cadence_and_speed_route" string that the ongoing trip uses, so both paths reach the
            // single cadence graph registered next.
            additionalDevicesGraph(
                navigateToCadenceSpeedSettings = {
                    onNavigateToDestination.invoke(CadenceAndSpeedNavigation, "cadence_and_speed_route")
                },
                onBack = onBackClick
            )

            cadenceAndSpeedGraph(onBack = onBackClick)
        }
    }
}

/*
 * Drives the trip-detail sub-screens end to end under Robolectric. Each test stores a trip, opens
 * a SubScreensActivity whose NavHost holds every screen's graph, navigates to a route carrying the
 * trip id, and waits with shown until the expected texts or nodes appear. The activity's factory
 * forwards every view model request to the companion models lambda. The test's init block sets
 * that lambda to build each view model over the shared stored trips, preferences, account
 * repository and unit formatter, and records each one in made so a test can read its state.
 * tearDown closes subscriptions, databases and the map server, and clears the lifecycle manager
 * singleton. The last test builds view models directly, with no screen, to check the empty and
 * not-found states.
 */
package com.quanoria.android.apps.activitydetailssegments

import com.quanoria.android.apps.history.locationRepository
import android.app.Activity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.featureflags.IntegrityChecker
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.activitydetailscharts.ChartsViewModel
import com.quanoria.android.apps.activitydetailscharts.navigation.activityDetailsChartsGraph
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapContent
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel
import com.quanoria.android.apps.activitydetailsmap.navigation.addActivityDetailsMapRoute
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel
import com.quanoria.android.apps.activitydetailsquickrides.navigation.activityDetailsQuickRidesGraph
import com.quanoria.android.apps.activitydetailssegmentdetails.navigation.activityDetailsSegmentDetailsGraph
import com.quanoria.android.apps.activitydetailssegments.navigation.activityDetailsSegmentsGraph
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigBuilder
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import com.quanoria.android.apps.datatrip.TripRepositoryImpl
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.Subscription
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.map.MapViewModel
import com.quanoria.android.apps.map.MapboxAnnotationViewModel
import com.quanoria.android.apps.networkmap.MapSourceApi
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.roomtrip.RoomParkResortsDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import holders.DatabaseHolder
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.ApiResult
import result.ErrorResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trip.QuickRide
import trip.TripPoint2
import trip.TripWithData
import com.quanoria.android.apps.activitydetailssegmentdetails.ContentState as SegmentContent
import com.quanoria.android.apps.activitydetailssegmentdetails.ErrorState as SegmentError
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentsViewModel as SegmentDetailsViewModel
import com.quanoria.android.apps.history.shown

/**
 * An activity whose view models are made as the app's view model provider makes them, from the
 * creation extras of the navigation entry that asks (its saved state holds the route's arguments),
 * with the app's ads set up (no ad ever fills).
 */
class SubScreensActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared instance is cleared before init, so each activity opened in a test class runs
        // init again rather than finding an instance an earlier activity left.
        LifecycleManager.instance = null
        LifecycleManager.init(application)
        // The AdManager is constructed here and not kept. The five unit ids are passed as given.
        AdManager(this, AdvertViewerController(AdvertViewer.Mode.Release, AdvertViewerConfigBuilder().apply { bannerId = "banner"; interstitialId = "interstitial"; rewardedId = "rewarded"; rewardedInterstitialId = "rewarded-interstitial"; openId = "open" }.build()))
    }

    /**
     * Every request through this activity's provider lands here. createSavedStateHandle throws
     * when the extras lack the owner keys that a navigation entry supplies; in that case an empty
     * handle is used instead, so a view model asked for outside a nav entry is still built.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            models(modelClass, runCatching { extras.createSavedStateHandle() }.getOrElse { SavedStateHandle() }) as T
    }

    companion object {
        /**
         * Shared by every SubScreensActivity instance, and the last assignment wins. The default
         * throws for any class, so an activity opened before a test sets this fails at its first
         * view model request.
         */
        var models: (Class<*>, SavedStateHandle) -> ViewModel = { c, _ -> error("no view model for $c") }
    }
}

/** The map, segments, segment details, quick rides and charts screens, opened by their routes over stored trips. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailsSubScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds the trip repository and preferences that every view model here shares; it is closed in
     * tearDown.
     */
    private val stored = StoredTrips(context)
    private val display = UnitFormatter(context)
    /**
     * Subscriptions opened on view model states by the direct view model test; each one is closed
     * in tearDown.
     */
    private val subscriptions = ArrayList<Subscription>()

    /** Nobody signed in: the account backend is the stored trips' local server. */
    private val account = run {
        // Requests from this client pass through ApiHosts.interceptor before they leave.
        val api = Retrofit.Builder().baseUrl("https://backend.example/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(AccountApi::class.java)
        AccountRepositoryImpl2(RetrofitAccountDataSource(api, context), stored.preferences, stored.repository)
    }

    // The map's own view models, as the park resort details test makes them; the map source comes
    // from a local server.
    private val mapSources = LocalApiServer.start(0).apply { addMapSource("""{"id":1,"url":"https://tiles.example/{z}/{x}/{y}.png","priority":1}""") }
    /**
     * Both Room databases are in memory, so they live only as long as this test instance; they are
     * closed in tearDown.
     */
    private val parksDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    /**
     * Built only on the first MapViewModel request, so tests that never open the map don't start
     * it. Every later request in the same test gets this same instance.
     */
    private val mapViewModel by lazy {
        val locations = locationRepository(context)
        val maps = MapRepositoryImpl(
            RetrofitMapDataSource(
                Retrofit.Builder().baseUrl("https://api.example/")
                    .client(OkHttpClient.Builder().addInterceptor { chain ->
                        val port = mapSources.baseUrl().trimEnd('/').substringAfterLast(':').toInt()
                        chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()).build())
                    }.build())
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(MapSourceApi::class.java),
                context,
            ),
            DatabaseHolder(mapsDatabase.offlineMapDao()),
            stored.preferences,
            context,
        )
        // fetchParks always returns an ErrorResult with no cause, so no parks ever come from the
        // network.
        val noParks = object : ParkResortsNetworkSource {
            override suspend fun fetchParks(): ApiResult<List<app.tracker.mapmodel.ParkResort>> = ErrorResult(null)
        }
        val parks = TripRepositoryImpl(noParks, RoomParkResortsDataSource(parksDatabase.quickTripDao(), context), stored.preferences, Dispatchers.IO)
        MapViewModel(maps, locations, stored.preferences, parks, display, context)
    }

    /**
     * Every view model the factory returns, in the order of the requests. Tests pick theirs by
     * type. The lazy map view model is appended again on each request, although it is one
     * instance.
     */
    private val made = ArrayList<ViewModel>()

    init {
        // Runs as the test instance is built, before any test opens an activity. The when matches
        // classes by exact equality, so a request for a subclass falls to else and throws.
        SubScreensActivity.models = { type, handle ->
            when (type) {
                ActivityDetailsMapViewModel::class.java ->
                    ActivityDetailsMapViewModel(stored.repository, stored.preferences, account, display, context, handle)
                SegmentsViewModel::class.java ->
                    SegmentsViewModel(context, handle, stored.repository, stored.preferences, account, display)
                SegmentDetailsViewModel::class.java ->
                    SegmentDetailsViewModel(context, handle, stored.repository, stored.preferences, account, display)
                QuickRidesViewModel::class.java ->
                    QuickRidesViewModel(context, handle, stored.repository, stored.preferences, account, display)
                ChartsViewModel::class.java ->
                    ChartsViewModel(stored.repository, stored.preferences, account, display, context, handle)
                MapViewModel::class.java -> mapViewModel
                MapboxAnnotationViewModel::class.java ->
                    MapboxAnnotationViewModel(ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, IntegrityChecker()))
                else -> error("no view model for $type")
            }.also { made += it }
        }
    }

    @After
    fun tearDown() {
        // Subscriptions are closed first, while the store whose data they watch is still open. The
        // store, databases and map server follow.
        subscriptions.forEach { it.close() }
        stored.close()
        parksDatabase.close()
        mapsDatabase.close()
        mapSources.stop()
        // The activity started the app's lifecycle manager; later tests start their own.
        LifecycleManager.instance = null
    }

    /** The segment details the segments screen asked for, as (tripId, segmentId). */
    private val handedOn = ArrayList<Pair<String, Long>>()

    // The graphs as the app's navigation builder adds them.
    private val graph: NavGraphBuilder.() -> Unit = {
        composable("start") {}
        activityDetailsSegmentsGraph(navigateToSegmentDetails = { tripId, segmentId -> handedOn += tripId to segmentId }, onBackClick = {})
        activityDetailsSegmentDetailsGraph(onShowAnalytics = {}, onBackClick = {})
        activityDetailsQuickRidesGraph(onBackClick = {})
        addActivityDetailsMapRoute(onShowAnalytics = {}, onBackClick = {})
        activityDetailsChartsGraph(onBackClick = {})
    }

    /**
     * Builds a fresh SubScreensActivity through its whole start-up and hosts a NavHost that starts
     * at the empty "start" destination. controller is only assigned during composition, so settle
     * must run before navigate, or the !! throws. The navigation itself is not awaited; callers
     * wait with shown.
     */
    private fun open(route: String): Activity {
        val activity = Robolectric.buildActivity(SubScreensActivity::class.java).setup().get()
        var controller: NavHostController? = null
        activity.setContent {
            val navController = rememberNavController()
            controller = navController
            NavHost(navController, "start", builder = graph)
        }
        ComposeHost.settle()
        controller!!.navigate(route)
        return activity
    }

    /**
     * A ski day of 14 points, one a minute, 50 m apart: down from 1300 m to 1160 m (points 1-6), up
     * by lift to 1300 m (6-10), down again to 1170 m (10-14).
     */
    private fun skiDay(quickRides: List<QuickRide> = emptyList()): TripWithData {
        // stored.trip gives the trip with its own id. The points below are built here and attached
        // to it, and nothing is stored until store is called.
        val base = stored.trip("Ski day", ActivityType.SKIING, Date(1_700_000_000_000), 650f)
        val id = base.trip.id
        val altitudes = listOf(1300f, 1280f, 1250f, 1220f, 1190f, 1160f, 1180f, 1220f, 1260f, 1300f, 1280f, 1240f, 1200f, 1170f)
        // Point i+1 is i minutes after the trip's date and 0.0005 degrees further north at each
        // step. The first point carries 0 in the distance slot and every other point carries 50.
        // For the last point, i = 13: id 14, 13 minutes in, latitude 46.50 + 13 × 0.0005 =
        // 46.5065.
        val points = altitudes.mapIndexed { i, altitude ->
            TripPoint2(
                i + 1L, id, if (i == 0) null else i.toLong(), Date(base.trip.date.time + i * 60_000L), i * 60_000L,
                46.50 + i * 0.0005, 8.00, altitude, 8f, if (i == 0) 0f else 50f, ArrayList<Any>(), 4f, 6f,
            )
        }
        // The quick rides passed in go in unchanged; the other three lists are empty.
        return TripWithData(base.trip, points, quickRides, emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    }

    /**
     * Runs the suspending addTrip on the IO dispatcher and blocks the test thread until it
     * returns, so the trip is in the repository before any screen opens.
     */
    private fun store(trip: TripWithData) = runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(trip, true) } }

    @Test
    fun segmentsListTheRunsOfAStoredSkiDayAndAClickOpensOnesDetails() {
        val day = skiDay().also { store(it) }
        val tripId = day.trip.id.toString()
        val activity = open("activity_details_segments_route/$tripId")
        // Two downhill runs and the lift between them, in the order they were made.
        val root = shown(activity) { it.texts().any { text -> text.startsWith("Rides 2") } }
        // Each label is cut to its first two words, so only the name and index are compared and
        // the values after them are ignored.
        assertEquals(listOf("Rides 1", "Lifts 1", "Rides 2"), root.texts().filter { it.startsWith("Rides") || it.startsWith("Lifts") }.map { it.split(" ").take(2).joinToString(" ") })
        // The second run (points 10-14) is tapped: its trip and first point are handed on.
        root.findAll { it.text?.startsWith("Rides 2") == true }.single().click()
        shown(activity) { handedOn.isNotEmpty() }
        // The trip id is handed on as a string, with point 10. Point 10 is index 9 in the altitude
        // list, the 1300 m top where the second run starts.
        assertEquals(listOf(tripId to 10L), handedOn)
    }

    @Test
    fun segmentDetailsShowOneRunsValues() {
        val day = skiDay().also { store(it) }
        val activity = open("activity_details_segment_details_route/${day.trip.id}/10")
        // The second run: 4 minutes, 200 m along and 130 m down, in the chosen units.
        val root = shown(activity) { it.findByText("VERTICAL") != null }
        // 200 is four 50 m steps, from point 10 to point 14, and 130 is 1300 m minus 1170 m.
        // Formatting both through the same UnitFormatter keeps the expected strings right in
        // whatever units the preferences hold.
        val (distance, distanceUnit) = runBlocking { display.distanceAndUnit(stored.preferences.getDistanceUnit(), 200f, null) }
        val (drop, dropUnit) = runBlocking { display.altitudeAndUnit(stored.preferences.getElevationUnit(), 130f, true) }
        // dropWhile skips everything before the first "TOTAL TIME" label, and take(6) keeps three
        // label and value pairs.
        assertEquals(
            listOf("TOTAL TIME", "04:00", "TOTAL DISTANCE", distance + distanceUnit, "VERTICAL", drop + dropUnit),
            root.texts().dropWhile { it != "TOTAL TIME" }.take(6),
        )
    }

    @Test
    fun quickRidesScreenListsATripsQuickRides() {
        val base = skiDay()
        // Durations are in milliseconds: 95_000 is 1 min 35 s and 61_000 is 1 min 1 s, which the
        // screen shows as 01:35 and 01:01.
        val rides = listOf(QuickRide(1, base.trip.id, 95_000, 812f, 21f, 8.5f, false), QuickRide(2, base.trip.id, 61_000, 450f, 17f, 7.4f, false))
        // The trip stored is base.trip, carrying the two rides.
        store(skiDay(rides).let { TripWithData(base.trip, it.tripPoints, rides, emptyList<Any>(), emptyList<Any>(), emptyList<Any>()) })
        val activity = open("activity_details_quick_rides_route/${base.trip.id}")
        // One row per ride, in the order stored: time, distance, top and average speed.
        val root = shown(activity) { it.texts().count { text -> text == "TIME" } == 2 }
        val texts = root.texts()
        // The text right after each "TIME" label is that ride's duration.
        assertEquals(listOf("01:35", "01:01"), texts.indices.filter { texts[it] == "TIME" }.map { texts[it + 1] })
        assertEquals(2, texts.count { it == "AVG SPEED" })
    }

    @Test
    fun quickRidesOfAnUnknownTripShowWhatIsWrong() {
        // The random id was never stored, so the screen has no trip to load.
        shown(open("activity_details_quick_rides_route/${java.util.UUID.randomUUID()}")) { it.findByText("NotFound") != null }
    }

    @Test
    fun theTripsOtherScreensOfAnUnknownTripShowWhatIsWrong() {
        val id = java.util.UUID.randomUUID()
        // Each route gets the "activity_details_" prefix. Each one opens its own activity, and all
        // share the one unstored id.
        listOf("charts_route/$id", "segments_route/$id", "segment_details_route/$id/10", "map_route/$id")
            .forEach { route -> shown(open("activity_details_$route")) { it.findByText("NotFound") != null } }
    }

    @Test
    fun mapDetailsShowTheRouteAndSwitchTheChart() {
        val day = skiDay().also { store(it) }
        val activity = open("activity_details_map_route/${day.trip.id}")
        // The route on the map: one line through the trip's 14 points, from its first to its last.
        val root = shown(activity) { it.findAll { n -> n.kind == "Polyline" }.isNotEmpty() }
        // Every polyline must carry all 14 points. root.dump() is the failure message, so a
        // failing run shows the node tree.
        assertTrue(root.dump(), root.findAll { it.kind == "Polyline" }.all { it.props["points"] == 14 })
        // The first marker is at i = 0 (latitude 46.5) and the last at i = 13 (46.5 + 13 × 0.0005
        // = 46.5065). Longitude is 8.0 throughout.
        assertEquals(listOf("46.5,8.0,0.0", "46.5065,8.0,0.0"), root.findAll { it.kind == "Marker" }.map { it.props["position"] })

        // The chart starts over elevation and distance; speed over time is picked below it.
        val viewModel = made.filterIsInstance<ActivityDetailsMapViewModel>().single()
        // The cast holds once the screen has shown content; on any other state it throws.
        fun mode() = (viewModel.uiState.value as ActivityDetailsMapContent).data.chartData.type
        assertEquals(ChartMode.ELEVATION_OVER_DISTANCE, mode())
        root.findByText(context.getString(R.string.chart_data_speed_time))!!.click()
        // The click only changes the view model's state, so the test waits for the new mode
        // instead of reading it straight away.
        shown(activity) { mode() == ChartMode.SPEED_OVER_TIME }
    }

    @Test
    fun chartsScreenShowsAStoredTripsCharts() {
        val day = skiDay().also { store(it) }
        // The speed-over-time label appears only once the charts screen has loaded the stored
        // trip.
        shown(open("activity_details_charts_route/${day.trip.id}")) { it.findByText(context.getString(R.string.chart_data_speed_time)) != null }
    }

    @Test
    fun aTripWithoutRunsHasNoSegmentsAndAnUnknownRunIsNotFound() {
        val walk = stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f).also { store(it) }
        // The trip id goes in as a string under "tripId"; the details handles below also add
        // "tripPointId" as a Long.
        val handle = SavedStateHandle(mapOf("tripId" to walk.trip.id.toString()))
        val segments = SegmentsViewModel(context, handle, stored.repository, stored.preferences, account, display)
            .also { subscriptions += Subscription(it.state) }
        awaitMain { segments.state.value is ContentState }
        // A hiking trip yields an empty list of segments, not an error.
        assertEquals(emptyList<Any>(), (segments.state.value as ContentState).data)

        val day = skiDay().also { store(it) }
        fun details(pointId: Long) = SegmentDetailsViewModel(
            context, SavedStateHandle(mapOf("tripId" to day.trip.id.toString(), "tripPointId" to pointId)),
            stored.repository, stored.preferences, account, display,
        ).also { subscriptions += Subscription(it.uiState) }
        // Point 3 lies inside the first run but starts none.
        val unknown = details(3)
        // The wait accepts any state other than loading, so an error state ends it as soon as
        // loading finishes.
        awaitMain { unknown.uiState.value !is com.quanoria.android.apps.activitydetailssegmentdetails.LoadingState }
        assertTrue(unknown.uiState.value.toString(), unknown.uiState.value is SegmentError)
        // Point 6 is the 1160 m low point where the first run ends and the lift begins, so a
        // segment starts there and the details load.
        val lift = details(6)
        awaitMain { lift.uiState.value is SegmentContent }
    }
}

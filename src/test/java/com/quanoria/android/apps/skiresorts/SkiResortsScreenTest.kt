/*
 * Tests the ski resorts list, reached through skiResortsGraph in a NavHost. Its view model is
 * built over the local backend's Retrofit, an in-memory offline maps database and file
 * preferences. open adds two resorts to the server, points TripsScreenActivity's models hook at
 * this view model and composes the graph; shown then waits for texts to appear. tearDown closes
 * the backend, resets the billing and lifecycle singletons and closes the database, so no test
 * sees a previous test's process-wide state.
 */
package com.quanoria.android.apps.skiresorts

import com.quanoria.android.apps.history.LocalBackend
import com.quanoria.android.apps.history.backendRetrofit
import com.quanoria.android.apps.history.filePreferences
import com.quanoria.android.apps.history.mapRepositoryOf
import com.quanoria.android.apps.history.signedOutAccount
import android.app.Activity
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import com.android.billingclient.api.PlayStoreStandIn
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.datamap.offline.OfflineDownloadCallback
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datatrip.SkiResortsRepositoryImplementation
import com.quanoria.android.apps.history.TripsScreenActivity
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.networktrip.ApiSkiResorts
import com.quanoria.android.apps.networktrip.ApiSkiResortsDataSource
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.skiresorts.navigation.skiResortsGraph
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.quanoria.android.apps.history.shown

/** The ski resorts list, reached through its navigation graph, over the resorts the local web API serves. */
@RunWith(RobolectricTestRunner::class)
class SkiResortsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend()
    private val server = backend.server
    /**
     * Runs the file preferences' work; it is cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * In memory, so every test starts with an empty maps database; it is closed in tearDown.
     */
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = filePreferences(context, scope, "ski_resorts_test")

    private fun viewModel(): SkiResortsViewModel {
        val retrofit = backendRetrofit()
        // The resorts source reads neither the sign-in nor the settings; nobody is signed in.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(auth.Authenticator::class.java, PreferencesStore::class.java)) { _, _, _ -> null }
        // The map repository shares the database, preferences and Retrofit with the downloader
        // built below.
        val maps = mapRepositoryOf(context, mapsDatabase, preferences, retrofit)
        return SkiResortsViewModel(
            SkiResortsRepositoryImplementation(
                ApiSkiResortsDataSource(retrofit.create(ApiSkiResorts::class.java), unused as auth.Authenticator, unused as PreferencesStore, context),
            ),
            maps,
            signedOutAccount,
            OfflineMapDownloader(maps, OfflineDownloadCallback(Dispatchers.IO), context),
            preferences,
            UnitFormatter(context),
            context,
        )
    }

    @After
    fun tearDown() {
        backend.close()
        // Resets the billing store and the controller singleton so that a later test builds its
        // own.
        PlayStoreStandIn.reset()
        BillingControllerImpl.instance = null
        scope.cancel()
        mapsDatabase.close()
        // The activity started the app's lifecycle manager; later tests start their own.
        LifecycleManager.instance = null
    }

    private fun resort(id: Int, name: String) =
        """{"id":$id,"name":"$name","url":"https://resorts.example/$id","latitude":46.0,"longitude":7.7,"download_url":null}"""

    private fun open(viewModel: SkiResortsViewModel): Activity {
        server.addSkiResort(resort(1, "Zermatt"))
        server.addSkiResort(resort(2, "Verbier"))
        // The hook answers only for SkiResortsViewModel and throws for any other class the
        // activity asks for.
        TripsScreenActivity.models = { if (it == SkiResortsViewModel::class.java) viewModel else error("no view model for $it") }
        val activity = Robolectric.buildActivity(TripsScreenActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // The start destination must be a route that skiResortsGraph registers.
            NavHost(navController, startDestination = "ski_resorts_route") {
                skiResortsGraph(onShowNavMenu = {}, navigateToAccount = {}, onShowAnalytics = {}, nestedGraphs = {})
            }
        }
        return activity
    }

    @Test
    fun servedResortsAreListedAndASearchNarrowsThem() {
        val viewModel = viewModel()
        val activity = open(viewModel)
        // Searches wait while a page is loading (the first page takes longer on a loaded machine).
        val root = shown(activity, 30_000) { it.findByText("Zermatt") != null && it.findByText("Verbier") != null && !viewModel.loadingStateAlias.value }
        // Types the query on the root; the lowercase "verb" must keep Verbier and drop Zermatt, so
        // the search has to ignore case.
        root.input("verb")
        assertNotNull(shown(activity) { it.findByText("Zermatt") == null }.findByText("Verbier"))

        // A selected resort shows again in the pane under the list.
        ComposeHost.rootOf(activity).findByText("Verbier")!!.click()
        // Counts texts equal to Verbier and expects exactly two, one in the list and one in the
        // pane.
        shown(activity) { root -> root.texts().count { it == "Verbier" } == 2 }
    }

    @Test
    fun anUnpaidUsersDownloadShowsTheLockedFeatureAndDownloadsNothing() {
        // The Unconfined scope runs the controller's work on the calling thread; after
        // restorePurchase the user still has no premium.
        BillingControllerImpl.instance = BillingControllerImpl(context, setOf("premium_annual"), CoroutineScope(Dispatchers.Unconfined))
        runBlocking { (BillingControllerImpl.instance as BillingControllerImpl).restorePurchase() }
        val viewModel = viewModel()
        val activity = open(viewModel)
        val root = shown(activity) { it.findByText("Zermatt") != null }
        // Clicks the first download icon in the list.
        root.findAll { it.props["icon"] == "Filled.Download" }.first().click()
        // The feature-locked dialog offers premium.
        shown(activity) { it.findByText("Buy premium") != null }
        // Nothing was downloaded, so the downloading state stays null.
        assertNull(viewModel.downloadingStateAlias.value)
    }
}

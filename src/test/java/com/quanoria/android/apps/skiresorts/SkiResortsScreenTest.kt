package com.quanoria.android.apps.skiresorts

import android.app.Activity
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import com.android.billingclient.api.PlayStoreStandIn
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.datamap.MapRepositoryImpl
import com.quanoria.android.apps.datamap.offline.OfflineDownloadCallback
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datatrip.SkiResortsRepositoryImplementation
import com.quanoria.android.apps.history.TripsScreenActivity
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.networkmap.MapSourceApi
import com.quanoria.android.apps.networkmap.RetrofitMapDataSource
import com.quanoria.android.apps.networktrip.ApiSkiResorts
import com.quanoria.android.apps.networktrip.ApiSkiResortsDataSource
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase
import com.quanoria.android.apps.skiresorts.navigation.skiResortsGraph
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.corenetwork.ApiHosts
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.tallelix.coreui.UnitFormatter
import holders.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import legacypreferences.LegacyPreferences
import loadstate.LoadState
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import trackersettingsimpl.DefaultTrackerSettingsStore
import com.quanoria.android.apps.history.shown

/** The ski resorts list, reached through its navigation graph, over the resorts the local web API serves. */
@RunWith(RobolectricTestRunner::class)
class SkiResortsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = LocalApiServer.start(0)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mapsDatabase = Room.inMemoryDatabaseBuilder(context, OfflineMapsDatabase::class.java).build()
    private val preferences = TrackerPreferencesDataSource(
        DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) {
            context.dataStoreFile("ski_resorts_test.pb")
        },
        LegacyPreferences(context.getSharedPreferences("ski_resorts_test", Context.MODE_PRIVATE)),
        DefaultTrackerSettingsStore(),
    )

    private fun viewModel(): SkiResortsViewModel {
        System.setProperty(ApiHosts.HOST_PROPERTY, "127.0.0.1")
        System.setProperty(ApiHosts.PORT_PROPERTY, server.baseUrl().trimEnd('/').substringAfterLast(':'))
        val retrofit = Retrofit.Builder().baseUrl("https://backend.example/")
            .client(OkHttpClient.Builder().addInterceptor(ApiHosts.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The resorts source reads neither the sign-in nor the settings; nobody is signed in.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(auth.Authenticator::class.java, PreferencesStore::class.java)) { _, _, _ -> null }
        val account = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMarker::class.java)) { _, m, _ ->
            if (m.name == "userFlow") flowOf(LoadState.Loading) else throw UnsupportedOperationException(m.name)
        } as AccountMarker
        val maps = MapRepositoryImpl(
            RetrofitMapDataSource(retrofit.create(MapSourceApi::class.java), context),
            DatabaseHolder(mapsDatabase.offlineMapDao()),
            preferences,
            context,
        )
        return SkiResortsViewModel(
            SkiResortsRepositoryImplementation(
                ApiSkiResortsDataSource(retrofit.create(ApiSkiResorts::class.java), unused as auth.Authenticator, unused as PreferencesStore, context),
            ),
            maps,
            account,
            OfflineMapDownloader(maps, OfflineDownloadCallback(Dispatchers.IO), context),
            preferences,
            UnitFormatter(context),
            context,
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiHosts.HOST_PROPERTY)
        System.clearProperty(ApiHosts.PORT_PROPERTY)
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
        TripsScreenActivity.models = { if (it == SkiResortsViewModel::class.java) viewModel else error("no view model for $it") }
        val activity = Robolectric.buildActivity(TripsScreenActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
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
        // Searches wait while a page is loading.
        val root = shown(activity) { it.findByText("Zermatt") != null && it.findByText("Verbier") != null && !viewModel.loadingStateAlias.value }
        root.input("verb")
        assertNotNull(shown(activity) { it.findByText("Zermatt") == null }.findByText("Verbier"))

        // A selected resort shows again in the pane under the list.
        ComposeHost.rootOf(activity).findByText("Verbier")!!.click()
        shown(activity) { root -> root.texts().count { it == "Verbier" } == 2 }
    }

    @Test
    fun anUnpaidUsersDownloadShowsTheLockedFeatureAndDownloadsNothing() {
        BillingControllerImpl.instance = BillingControllerImpl(context, setOf("premium_annual"), CoroutineScope(Dispatchers.Unconfined))
        runBlocking { (BillingControllerImpl.instance as BillingControllerImpl).restorePurchase() }
        val viewModel = viewModel()
        val activity = open(viewModel)
        val root = shown(activity) { it.findByText("Zermatt") != null }
        root.findAll { it.props["icon"] == "Filled.Download" }.first().click()
        // The feature-locked dialog offers premium.
        shown(activity) { it.findByText("Buy premium") != null }
        assertNull(viewModel.downloadingStateAlias.value)
    }
}

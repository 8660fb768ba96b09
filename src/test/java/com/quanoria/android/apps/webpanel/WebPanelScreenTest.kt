package com.quanoria.android.apps.webpanel

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coredatastore.ProtoSerializer
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import legacypreferences.LegacyPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trackersettingsimpl.DefaultTrackerSettingsStore

@RunWith(RobolectricTestRunner::class)
class WebPanelScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun webPanelRouteVisitsSharesAndGoesBack() {
        val store = DataStoreFactory.create(ProtoSerializer(0) as Serializer<app.settings.UserPreferences>, scope = scope) { context.dataStoreFile("web_panel_test.pb") }
        val preferences = TrackerPreferencesDataSource(store, LegacyPreferences(context.getSharedPreferences("web_panel_test", Context.MODE_PRIVATE)), DefaultTrackerSettingsStore())
        val launcher = ExternalIntentLauncher(UnitFormatter(context), preferences, context, Dispatchers.IO, IntegrityChecker())
        val viewModel = WebPanelViewModel(launcher, IntegrityChecker(), context)
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WebPanelScreenKt.WebPanelRoute({ backs++ }, null, viewModel, currentComposer, 0, 2)
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)

        root.findByText("Visit altimeter")!!.click()
        val visit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, visit.action)
        assertEquals("https://webpanel.example/", visit.dataString)

        root.findByText("Share")!!.click()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        // The top bar's navigation icon is the first clickable.
        root.findAll { it.onClick != null }.first().click()
        assertEquals(1, backs)
    }
}

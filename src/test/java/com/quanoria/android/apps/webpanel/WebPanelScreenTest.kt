/*
 * Renders the web panel route in a Robolectric activity with a real intent launcher and view
 * model, then clicks its visit, share and navigation controls in turn. Intents the app starts are
 * taken one at a time from the shadow application, so each check sees the intent started by the
 * click just before it, with no settle or wait in between.
 */
package com.quanoria.android.apps.webpanel

import com.quanoria.android.apps.history.filePreferences
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPanelScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; tearDown cancels it so work
     * started for the preferences does not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun webPanelRouteVisitsSharesAndGoesBack() {
        val preferences = filePreferences(context, scope, "web_panel_test")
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
        // nextStartedActivity removes the oldest recorded intent, so the share check below gets
        // the chooser and not this view intent.
        val visit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, visit.action)
        assertEquals("https://webpanel.example/", visit.dataString)

        root.findByText("Share")!!.click()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT; the typed getParcelableExtra
        // overload gives null if it is missing, which !! turns into a failure.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        // The top bar's navigation icon is the first clickable.
        root.findAll { it.onClick != null }.first().click()
        assertEquals(1, backs)
    }
}

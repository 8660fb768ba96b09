/*
 * Composes the intro route on a plain ComponentActivity with an IntroViewModel whose AccountMarker
 * is a proxy. The proxy throws UnsupportedOperationException on every call, so the test fails if
 * the path it drives touches the account. Preferences are file-backed and run on a coroutine scope
 * that is cancelled after each test. The test checks the page texts, the Skip callback, and that
 * typing into the only text field reaches the rescue-number preference.
 */
package com.quanoria.android.apps.intro

import com.quanoria.android.apps.history.filePreferences
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.ComposeHost
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntroScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob stops one failed child from cancelling the rest of the scope; tearDown cancels
     * it all.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun introRouteShowsPagesSkipsAndSavesRescueNumber() {
        val preferences = filePreferences(context, scope, "intro_test")
        val viewModel = IntroViewModel(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMarker::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as AccountMarker, preferences, UnitFormatter(context), context)
        var skipped = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            IntroScreensKt.introRoute(true, { }, { skipped++ }, null, viewModel, currentComposer, 0, 8)
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)
        // containsAll ignores order and any extra texts on the pages.
        assertEquals(true, root.texts().containsAll(listOf("Welcome", "Keep data safe", "Login", "Skip")))
        root.findByText("Skip")!!.click()
        // The count is checked with no settling in between, so the click must run the skip
        // callback at once.
        assertEquals(1, skipped)
        // Typing in the SOS page's field saves the rescue number through the view model.
        root.findAll { it.onValueChange != null }.single().input("112")
        // The number reaches the preference asynchronously, through the view model. The loop polls
        // for up to 10 s, settling compositions between reads every 5 ms, and on timeout the last
        // value read is compared.
        val deadline = System.currentTimeMillis() + 10_000
        var saved: String? = null
        while (saved != "112" && System.currentTimeMillis() < deadline) {
            ComposeHost.settle()
            saved = runBlocking { preferences.rescueNumber.first() }
            Thread.sleep(5)
        }
        assertEquals("112", saved)
    }
}

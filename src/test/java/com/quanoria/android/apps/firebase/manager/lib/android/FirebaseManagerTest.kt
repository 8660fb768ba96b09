package com.quanoria.android.apps.firebase.manager.lib.android

import android.app.Application
import androidx.navigation.t_2
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirebaseManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LifecycleManager.instance = null
    }

    /** Once the application has started the lifecycle manager, FirebaseManager.instance is FirebaseManagerImpl. */
    @Test
    fun loggedEventAndSettingReachTheAnalyticsStandInOnly() {
        LifecycleManager.init(app)
        ShadowLog.clear()

        FirebaseManager.instance.logEvent("ActionSaveTrip", mapOf("Source" to "ongoing trip"))
        FirebaseManager.instance.recordSetting(true, "SettingsAutoPause")

        // The event goes to Firebase Analytics (the stand-in, which only logs) under its "M" name.
        val events = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertTrue(events.toString(), events.any { "name=MActionSaveTrip" in it && "Source=ongoing trip" in it })
        // The setting is kept as changed; remote config gives its defaults (no tracked settings), so
        // it is not sent as a user property.
        val stored = firebasePreferences(app).read()
        assertEquals("true", stored[t_2.z("UPM_SettingsAutoPause")])
        assertEquals(setOf("SettingsAutoPause"), stored[SettingsAnalyticsSync().storedKeysStore])
        assertTrue(events.none { it.startsWith("Setting user property") })
        assertNotNull(stored[t_2.z("FirebaseIdV1")])
        assertEquals(stored[t_2.z("FirebaseIdV1")], FirebaseManager.instance.getUserId())
    }

    /** The app's screens log their views through the manager (AnalyticsLogger hands them on). */
    @Test
    @Config(application = TrackerApp::class)
    fun openingSettingsLogsItsScreenView() {
        val run = AppRun().launch()
        try {
            ShadowLog.clear()
            run.click(run.string(R.string.settings))
            assertTrue(ShadowLog.getLogsForTag("FA").toString(), run.await { ShadowLog.getLogsForTag("FA").any { "MViewSettings" in it.msg } })
        } finally {
            run.close()
        }
    }
}

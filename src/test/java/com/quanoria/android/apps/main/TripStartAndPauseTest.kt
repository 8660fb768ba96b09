package com.quanoria.android.apps.main

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewer
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerConfigBuilder
import com.quanoria.android.apps.ads.lib.android.main.AdvertViewerController
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.ongoingtrip.OngoingTripRoute
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A trip started from the main screen's view model, then paused, resumed and discarded on the ongoing trip screen. */
@RunWith(RobolectricTestRunner::class)
class TripStartAndPauseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TripGraph(context)

    @After
    fun tearDown() = graph.database.close()

    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ComposeHost.settle()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun state() = graph.recorder.currentTrip?.trip?.state

    private fun Node.clickText(text: String) {
        assertNotNull(dump(), findByText(text))!!.click()
        ComposeHost.settle()
    }

    @Test
    fun tripIsStartedThenPausedResumedAndDiscardedOnTheScreen() {
        graph.mainViewModel().startTrip()
        awaitMain { state() == TripState.ACTIVE }
        assertEquals(TripState.ACTIVE, state())
        // The trip service is started alongside the recording.
        assertEquals(
            "com.quanoria.android.apps.uitrip.TripService",
            shadowOf(context).nextStartedService.component!!.className,
        )

        var dismissed = 0
        // The app's ads, as the activity starts them (no ad fills: the gated actions run at once).
        LifecycleManager.init(context)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val config = AdvertViewerConfigBuilder().apply { bannerId = "banner-unit" }.build()
        AdManager(activity, AdvertViewerController(AdvertViewer.Mode.Release, config))
        activity.setContent {
            OngoingTripRoute({ }, { dismissed++ }, { }, null, { }, { }, { }, object : PermissionHandler {},
                viewModel = graph.ongoingTripViewModel())
        }
        ComposeHost.settle()
        val root = ComposeHost.rootOf(activity)

        root.clickText(context.getString(R.string.pause))
        awaitMain { state() == TripState.PAUSED }
        assertEquals(TripState.PAUSED, state())

        root.clickText(context.getString(R.string.resume))
        awaitMain { state() == TripState.ACTIVE }
        assertEquals(TripState.ACTIVE, state())

        root.clickText(context.getString(R.string.pause))
        awaitMain { state() == TripState.PAUSED }
        root.clickText(context.getString(R.string.discard))
        root.clickText(context.getString(R.string.yes))
        // The screen closes once the trip is gone (it may be told more than once).
        awaitMain { dismissed > 0 }
        assertTrue(dismissed > 0)
        assertNull(graph.recorder.currentTrip)
        assertEquals(0, runBlocking { graph.trips.getTripsInProgress() }.size)
    }
}

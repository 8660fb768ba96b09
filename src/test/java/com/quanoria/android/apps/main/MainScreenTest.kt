package com.quanoria.android.apps.main

import android.Manifest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ComposeHost
import com.quanoria.android.apps.corelocation.PermissionHandler
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen on the Compose stand-in with the app's own view model. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TripGraph(context)

    @After
    fun tearDown() = graph.database.close()

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ComposeHost.settle()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun altitudeIsShownAndTheTripButtonStartsATrip() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        graph.selectGpsPuck()
        val model = graph.mainViewModel()
        var ongoingShown = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MainRoute(object : PermissionHandler {}, { }, { ongoingShown++ }, { }, { }, { }, model = model)
        }
        val altitude = graph.display.formatAltitude(Unit.METRIC, 1234f)
        // The GPS puck sends a fix a second.
        repeat(8) {
            if (ComposeHost.rootOf(activity).findByText("readable=$altitude", substring = true) != null) return@repeat
            idleFor(1_100)
            graph.bluetooth.enqueue("46.5$it,7.5,1234")
        }
        idleFor(200)
        val root = ComposeHost.rootOf(activity)
        assertNotNull(root.dump(), root.findByText("readable=$altitude", substring = true))

        root.findByText(context.getString(com.quanoria.android.apps.tracker.app.R.string.start_trip))!!.click()
        idleFor(300)
        assertEquals(1, ongoingShown)
        assertEquals(TripState.ACTIVE, graph.recorder.currentTrip?.trip?.state)
    }
}

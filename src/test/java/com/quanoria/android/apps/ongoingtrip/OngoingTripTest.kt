package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A trip started on the main screen, then handled on the ongoing trip screen of the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class OngoingTripTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()
    private val recorder get() = run.recorder

    private fun state() = recorder.currentTrip?.trip?.state

    /** The screen follows the trip once locations come: a GPS puck walks. */
    private fun startTrip() {
        run.launch()
        run.walkWithGpsPuck()
        run.startTripOnMainScreen()
        assertEquals(TripState.ACTIVE, state())
    }

    @Test
    fun aTripIsPausedResumedAndDiscarded() {
        startTrip()
        run.click(run.string(R.string.pause))
        assertTrue(run.await { state() == TripState.PAUSED })

        run.click(run.string(R.string.resume))
        assertTrue(run.await { state() == TripState.ACTIVE })

        run.click(run.string(R.string.pause))
        assertTrue(run.await { state() == TripState.PAUSED })
        run.click(run.string(R.string.discard))
        run.click(run.string(R.string.yes))
        // The trip is gone and the screen closes: the main screen shows again
        run.awaitText(run.string(R.string.start_trip))
        assertNull(recorder.currentTrip)
        val trips = run.component.tripsRepository.get() as TripsRepository
        assertEquals(0, runBlocking(Dispatchers.IO) { trips.getTripsInProgress() }.size)
    }

    @Test
    fun aWaypointIsAddedWhereTheTripIs() {
        startTrip()
        // The waypoint goes where the trip's last point is (a position and an altitude)
        assertTrue(run.await {
            recorder.currentTrip!!.tripPoints.isNotEmpty() && recorder.lastAltitude != null && recorder.lastLocationSample != null
        })
        run.clickIcon("res:0x%08x".format(R.drawable.ic_add))
        run.awaitText(run.string(R.string.new_waypoint))
        run.root.input("Summit")
        run.settle()
        run.click(run.string(R.string.add))
        assertTrue(run.await { recorder.currentTrip!!.waypoints.isNotEmpty() })
        val waypoint = recorder.currentTrip!!.waypoints.single() as trip.Waypoint
        assertEquals("Summit", waypoint.description)
        // at a point of the trip (the last one when the button was tapped)
        val point = recorder.currentTrip!!.tripPoints.single { it.pointId == waypoint.tripPointId }
        assertEquals(point.latitude, waypoint.latitude, 0.0)
        assertEquals(point.longitude, waypoint.longitude, 0.0)
    }
}

package com.quanoria.android.apps.ongoingtrip

import android.Manifest
import androidx.activity.ComponentActivity
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.Unit as Units
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    private fun startTrip(altitudeNow: () -> Double? = { 1500.0 }) {
        run.launch()
        run.walkWithGpsPuck(altitudeNow = altitudeNow)
        run.startTripOnMainScreen()
        assertEquals(TripState.ACTIVE, state())
    }

    /** The dashboard's value under [title]. */
    private fun shown(title: String) = run.root.findByText(title)?.parent?.texts()?.getOrNull(1)

    /** Imperial units; the walk climbs 20 m and goes down 30 m: the gain and the loss (vertical). */
    @Test
    fun aWalkUpAndDownShowsItsGainAndLossInTheUnitsSet() {
        val preferences = run.component.preferencesStore.get() as TrackerPreferencesDataSource
        runBlocking {
            preferences.setDistanceUnit(Units.IMPERIAL)
            preferences.setElevationUnit(Units.IMPERIAL)
            preferences.setSpeedUnit(Units.IMPERIAL)
        }
        // By the trip's points (about 18.5 m apart): 1500 m, up to 1520 m, down to 1490 m
        startTrip {
            val n = recorder.currentTrip?.tripPoints?.size ?: 0
            when {
                n < 5 -> 1500.0
                n < 9 -> 1500.0 + 5 * (n - 4)
                n < 13 -> 1520.0
                else -> maxOf(1490.0, 1520.0 - 5 * (n - 12))
            }
        }
        assertTrue(run.await(30) { shown("VERTICAL") == "98ft" })
        assertEquals("65ft", shown("ELEVATION GAIN"))
        assertEquals(20f, recorder.currentTrip!!.trip.elevationGainSum, 0f)
        // Walking units, not the boat's nautical miles and knots
        assertTrue(shown("TOTAL DISTANCE")!!.endsWith("ft"))
        assertEquals("0mph", shown("AVERAGE SPEED"))
    }

    /**
     * The map's camera button opens the camera; back on the main screen, "Back to trip" opens the
     * same trip; once it is discarded, a second trip starts.
     */
    @Test
    fun theCameraOpensBackToTripKeepsTheTripAndASecondTripStarts() {
        startTrip()
        assertTrue(run.await { recorder.currentTrip!!.tripPoints.size >= 2 })
        val trip = recorder.currentTrip!!
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.clickIcon("res:0x%08x".format(R.drawable.ic_camera))
        assertTrue(run.await { run.root.findAll { it.props["icon"].toString() == "SwitchCamera" }.isNotEmpty() })
        back()
        run.awaitText(run.string(R.string.pause))
        back()
        run.click(run.string(R.string.back_to_trip))
        run.awaitText(run.string(R.string.pause))
        assertSame(trip, recorder.currentTrip)

        run.click(run.string(R.string.pause))
        run.click(run.string(R.string.discard))
        run.click(run.string(R.string.yes))
        run.startTripOnMainScreen()
        assertNotEquals(trip.trip.id, recorder.currentTrip!!.trip.id)
        assertTrue(run.await { recorder.currentTrip!!.tripPoints.size >= 2 })
    }

    private fun back() {
        (run.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        run.settle()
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

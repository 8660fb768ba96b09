/*
 * Runs the real TrackerApp's main screen through AppRun, which each test creates and closes
 * afterwards. One test registers a pressure sensor and the barometer feature on the shadows before
 * launch, then waits for the altitude text. Another stores a trip left in progress and follows it
 * until the recorder and TripService take it up again. The last calls sos on the screen's
 * MainViewModel and reads the error the app's messenger publishes.
 */
package com.quanoria.android.apps.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.uitrip.TripService
import com.tallelix.coreui.UiMessengerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import trip.TripFactory

/** The main screen in the app, with the app's own view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class MainScreenTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun theAltitudeOfAPressureReadingIsShown() {
        val sensors = run.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The sensor and the barometer feature are both registered before run.launch(), ahead of
        // anything the screen asks for when it starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE))
        shadowOf(run.app.packageManager).setSystemFeature("android.hardware.sensor.barometer", true)
        run.launch()
        // Positions without altitude (the barometer needs one), and 899 hPa against the standard
        // atmosphere: about 998 m. Not known to be accurate, it shows once 8 s have passed since
        // the screen asked for altitudes.
        run.walkWithGpsPuck(altitude = null)
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_PRESSURE), floatArrayOf(899f)).build(),
        )
        // The expected text uses the same SensorManager.getAltitude formula and is matched as
        // "value=<float>," anywhere in a text. The 30 s allowance covers the 8 s wait noted above.
        run.awaitText("value=${SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 899f)},", substring = true, seconds = 30)
    }

    /** A trip left in progress and restored records again, with its service, as one just started. */
    @Test
    fun aRestoredTripGoesOnRecording() {
        run.launch()
        val trips = run.component.tripsRepository.get() as TripsRepository
        val left = TripFactory.createTrip(false, ActivityType.WALKING, 0L)
        left.trip.totalDistance = 500f
        // syncTrip stores the trip with 500 m already covered. await then polls until the
        // repository reports a trip in progress.
        trips.syncTrip(left)
        assertTrue(run.await { runBlocking(Dispatchers.IO) { trips.getTripsInProgress() }.isNotEmpty() })
        // The main screen offers it when it shows again
        run.click(run.string(R.string.activities))
        // Clicks go by the app's string resources, so they follow the labels as the app renders
        // them.
        run.click(run.string(R.string.intro_altitude))
        run.walkWithGpsPuck()
        run.click(run.string(R.string.yes))
        assertTrue(run.await { run.recorder.currentTrip?.tripPoints?.isNotEmpty() == true })
        val trip = run.recorder.currentTrip!!.trip
        // The recorder must resume the stored trip itself, not start a new one.
        assertEquals(left.trip.id, trip.id)
        assertEquals(TripState.ACTIVE, trip.state)
        // Recording only adds distance, so the check is at least 500 m rather than exactly 500.
        assertTrue(trip.totalDistance >= 500f)
        // generateSequence drains started services until none is left, and any checks that one of
        // them targets TripService.
        assertTrue(run.await { generateSequence { shadowOf(run.app).nextStartedService }.any { it.component?.className == TripService::class.java.name } })
    }

    @Test
    fun sosWithoutALocationShowsAnError() {
        run.launch()
        // The provider is keyed by the activity's view model store, so this is the same instance
        // the screen uses.
        val model = ViewModelProvider(run.activity as ViewModelStoreOwner)[MainViewModel::class.java]
        val alerter = run.component.alerter.get() as UiMessengerImpl
        model.sos()
        // The result of await is not checked here; the !! on the next line fails if no message
        // arrived.
        run.await { alerter.message.value != null }
        val message = alerter.message.value!!
        // No position was given in this test, so sos reports the generic error title with the
        // no-location message.
        assertEquals(R.string.error, message.title)
        assertEquals(R.string.no_location_available, message.message)
    }
}

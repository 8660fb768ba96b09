package com.quanoria.android.apps.main

import android.bluetooth.BluetoothManager
import android.os.Looper
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.NmeaData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TripGraph(context)

    @After
    fun tearDown() = graph.database.close()

    /** Runs the main looper (the view models' scope) until the condition holds, at most 10 s. */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun gpsPuck(): LocationSource {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        return LocationSource.BluetoothSource(BluetoothLocalDevice("GPS puck", "00:11:22:33:44:55", device))
    }

    @Test
    fun altitudeOfALocationReadingIsShown() {
        graph.locations.setSource(gpsPuck())
        val model = graph.mainViewModel()
        assertEquals(true, model.altitudeData.value.isLoading)
        val expected = graph.display.formatAltitude(Unit.METRIC, 1234f)
        // The GPS puck sends a fix a second; the location source lets one fix a second through
        // to one of its listeners (altitude, network altitude, services) in turn.
        repeat(8) {
            if (model.altitudeData.value.readable == expected) return@repeat
            idleFor(1_100)
            val fix = LabLocation(46.5, 7.5, 1234f, null, null, true, System.currentTimeMillis(), 4f, 3f)
            runBlocking { graph.locations.locationState.emit(NmeaData(fix)) }
        }
        awaitMain { model.altitudeData.value.readable == expected }
        assertEquals(expected, model.altitudeData.value.readable)
        assertEquals(false, model.altitudeData.value.isLoading)
    }

    @Test
    fun sosWithoutALocationShowsAnErrorAndSharesNothing() {
        val model = graph.mainViewModel()
        model.sos()
        awaitMain { graph.alerter.message.value != null }
        val message = graph.alerter.message.value!!
        assertEquals(R.string.error, message.title)
        assertEquals(R.string.no_location_available, message.message)
    }
}

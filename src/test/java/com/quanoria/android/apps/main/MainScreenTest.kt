package com.quanoria.android.apps.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.tallelix.coreui.UiMessengerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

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
        run.awaitText("value=${SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 899f)},", substring = true, seconds = 30)
    }

    @Test
    fun sosWithoutALocationShowsAnError() {
        run.launch()
        val model = ViewModelProvider(run.activity as ViewModelStoreOwner)[MainViewModel::class.java]
        val alerter = run.component.alerter.get() as UiMessengerImpl
        model.sos()
        run.await { alerter.message.value != null }
        val message = alerter.message.value!!
        assertEquals(R.string.error, message.title)
        assertEquals(R.string.no_location_available, message.message)
    }
}

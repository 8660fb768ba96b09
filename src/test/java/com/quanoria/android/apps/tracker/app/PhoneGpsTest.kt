package com.quanoria.android.apps.tracker.app

import android.location.Location
import android.location.LocationManager
import com.quanoria.android.apps.history.LocalBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's altitude from the phone's own GPS (the platform's location manager) and the elevation service. */
@RunWith(RobolectricTestRunner::class)
class PhoneGpsTest {
    private val backend = LocalBackend()
    private val run = AppRun()

    @After
    fun tearDown() {
        run.close()
        backend.close()
    }

    /** Sends fixes of the phone's GPS provider until the main screen shows [text]. */
    private fun fixUntilShown(text: String, altitude: Double? = null): String {
        val manager = run.app.getSystemService(LocationManager::class.java)
        run.await(30) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 46.5
                longitude = 7.5
                accuracy = 5f
                time = System.currentTimeMillis()
                altitude?.let { this.altitude = it }
            })
            run.root.findByText(text, substring = true) != null
        }
        return run.awaitText(text, substring = true, seconds = 1).texts().joinToString()
    }

    @Test
    fun aFixOfThePhonesGpsShowsItsAltitude() {
        run.launch()
        // A platform fix's altitude is not known to be accurate (it is above the ellipsoid): the
        // screen takes it once 8 s have passed since it asked for altitudes.
        run.await(8) { false }
        fixUntilShown("value=1234.0,", altitude = 1234.0)
    }

    @Test
    fun theElevationServedForThePhonesPositionShowsAsTheNetworkAltitude() {
        backend.server.setElevations(false, """[{"lat":46.5004,"lon":7.5,"elevation":777}, {"lat":46.6,"lon":7.5,"elevation":900}]""")
        backend.server.setElevations(true, """[{"lat":46.5,"lon":7.5,"elevation":500}]""")
        run.launch()
        val shown = fixUntilShown("value=777.0,")
        assertTrue(shown, "type=NETWORK," in shown)
    }

    @Test
    fun wherePrimaryElevationsHaveNoValueTheFallbackOnesShow() {
        backend.server.setElevations(false, """[{"lat":46.6,"lon":7.5,"elevation":900}]""")
        backend.server.setElevations(true, """[{"lat":46.5,"lon":7.5,"elevation":500}]""")
        run.launch()
        fixUntilShown("value=500.0,")
    }
}

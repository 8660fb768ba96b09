package com.quanoria.android.apps.tracker.app

import android.location.LocationManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GPS interval picked in Settings sets what the app asks of the phone's GPS provider. */
@RunWith(RobolectricTestRunner::class)
class GpsIntervalTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun aPickedGpsIntervalReachesTheLocationRequest() {
        run.launch()
        val manager = shadowOf(run.app.getSystemService(LocationManager::class.java))
        // Power save asks for a fix each 10 s and 15 m, balanced each 4 s and 10 m
        for ((interval, millis, meters) in listOf(Triple("POWER_SAVE", 10_000L, 15f), Triple("BALANCED", 4_000L, 10f))) {
            run.click(run.string(R.string.settings))
            run.click(run.string(R.string.gps_interval))
            run.click(interval)
            run.click(run.string(R.string.intro_altitude))
            val requests = { manager.getLocationRequests(LocationManager.GPS_PROVIDER).map { it.intervalMillis to it.minUpdateDistanceMeters } }
            assertTrue("$interval: ${requests()}", run.await { requests() == listOf(millis to meters) })
        }
    }
}

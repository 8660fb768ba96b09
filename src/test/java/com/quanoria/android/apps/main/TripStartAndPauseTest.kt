package com.quanoria.android.apps.main

import android.os.Looper
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A trip started from the main screen's view model and paused and resumed on the ongoing trip's. */
@RunWith(RobolectricTestRunner::class)
class TripStartAndPauseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TripGraph(context)

    @After
    fun tearDown() = graph.database.close()

    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun state() = graph.recorder.currentTrip?.trip?.state

    @Test
    fun tripIsStartedPausedAndResumed() {
        val main = graph.mainViewModel()
        main.startTrip()
        awaitMain { state() == TripState.ACTIVE }
        assertEquals(TripState.ACTIVE, state())
        // The trip service is started alongside the recording.
        assertEquals(
            "com.quanoria.android.apps.uitrip.TripService",
            shadowOf(context).nextStartedService.component!!.className,
        )

        val ongoing = graph.ongoingTripViewModel()
        ongoing.onPause()
        awaitMain { state() == TripState.PAUSED }
        assertEquals(TripState.PAUSED, state())
        ongoing.onResume()
        awaitMain { state() == TripState.ACTIVE }
        assertEquals(TripState.ACTIVE, state())
    }
}

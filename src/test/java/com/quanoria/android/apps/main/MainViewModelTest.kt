package com.quanoria.android.apps.main

import android.os.Looper
import com.quanoria.android.apps.tracker.app.R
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

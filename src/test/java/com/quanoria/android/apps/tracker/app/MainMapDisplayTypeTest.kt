package com.quanoria.android.apps.tracker.app

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main map follows the display type picked in Settings. */
@RunWith(RobolectricTestRunner::class)
class MainMapDisplayTypeTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun withAdvancedPickedTheMainMapShowsTheTripsSosButton() {
        run.launch()
        run.click(run.string(R.string.settings))
        run.click(run.string(R.string.ongoing_display))
        run.click("ADVANCED")
        run.awaitText(run.string(R.string.advanced))
        run.click(run.string(R.string.intro_altitude))
        run.walkWithGpsPuck()
        run.startTripOnMainScreen()
        // The grid's Map button goes back to the main map
        run.click(run.string(R.string.map))
        val sosShown = run.await { run.root.findAll { it.props["icon"]?.toString() == "Filled.Warning" }.isNotEmpty() }
        assertTrue(run.root.dump(), sosShown)
    }
}

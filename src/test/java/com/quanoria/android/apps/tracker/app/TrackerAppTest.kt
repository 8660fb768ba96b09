/*
 * Launches the app through AppRun and follows its bottom bar and drawer, checking each destination
 * by awaiting a string it shows. bottomBar turns the bar's items into their labels in order and
 * marks the selected one, so one assertion covers both order and selection.
 */
package com.quanoria.android.apps.tracker.app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app started as Android starts it, and the screens its own navigation reaches. */
@RunWith(RobolectricTestRunner::class)
class TrackerAppTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /**
     * single() throws unless an item has exactly one text; a null selected counts as not selected.
     */
    private fun AppRun.bottomBar(): List<String> =
        root.findAll { it.kind == "NavigationBarItem" }.map { item -> item.texts().single() + if (item.selected == true) " (selected)" else "" }

    @Test
    fun theAppStartsOnTheMainScreen() {
        run.launch()
        // The manifest's Application class must be TrackerApp.
        assertEquals(run.app.packageManager.getApplicationInfo(run.app.packageName, 0).className, TrackerApp::class.java.name)
        assertEquals(MainActivity::class.java, run.activity.javaClass)
        run.awaitText(run.string(R.string.start_trip))
        assertEquals(listOf("Altitude (selected)", "Activities", "Settings"), run.bottomBar())
    }

    @Test
    fun theBottomBarReachesHistoryAndSettings() {
        run.launch()
        run.click(run.string(R.string.activities))
        run.awaitText("Progress")
        assertEquals(listOf("Altitude", "Activities (selected)", "Settings"), run.bottomBar())

        run.click(run.string(R.string.settings))
        run.awaitText(run.string(R.string.elevation_unit))
        assertEquals(listOf("Altitude", "Activities", "Settings (selected)"), run.bottomBar())

        // Clicking the intro_altitude label returns to the main screen, where start_trip shows
        // again.
        run.click(run.string(R.string.intro_altitude))
        run.awaitText(run.string(R.string.start_trip))
    }

    @Test
    fun theDrawerOpensTheIntro() {
        run.launch()
        run.clickIcon("Filled.Menu")
        run.click(run.string(R.string.show_intro))
        run.awaitText("Welcome")
        // Skipping it goes back to the screen below
        run.click("Skip")
        run.awaitText(run.string(R.string.start_trip))
    }

    @Test
    fun theDrawerOpensPremium() {
        run.launch()
        run.clickIcon("Filled.Menu")
        run.click(run.string(R.string.premium))
        // The premium screen has no bottom bar; the wait ends once the bar is gone, and the dump
        // is printed if start_trip still shows.
        run.await { run.root.findAll { it.kind == "NavigationBar" }.isEmpty() }
        assertNull(run.root.dump(), run.root.findByText(run.string(R.string.start_trip)))
        run.awaitText(run.string(R.string.premium))
    }
}

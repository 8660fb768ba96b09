/*
 * Drives the whole app through AppRun: it launches the launcher activity, opens the Settings tab
 * and reads each picker row's subtitle. A subtitle is the text that follows the row's title among
 * its parent's texts. The test checks the default values, that the listed rows show, the connect
 * button image and the data source row's premium prompt. Finally it checks that a picked chart
 * time mode becomes that row's subtitle.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Settings tab of the app: a row for each picker and link the screen handles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class SettingsRowsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    /** The subtitle shown under the row titled [title]. */
    private fun subtitle(title: Int): String? {
        // Waits for the title, then takes all texts of its parent; the subtitle is the text after
        // the title, and a title with no text after it gives null through getOrNull.
        val texts = run.awaitText(run.string(title)).parent!!.texts()
        return texts.getOrNull(texts.indexOf(run.string(title)) + 1)
    }

    @Test
    fun pickerRowsShowTheirValuesAndAPickedValueBecomesTheSubtitle() {
        run.launch()
        run.click(run.string(R.string.settings))
        assertEquals(run.string(R.string.system), subtitle(R.string.theme))
        assertEquals(run.string(R.string.map), subtitle(R.string.ongoing_display))
        assertEquals(run.string(R.string.most_accurate), subtitle(R.string.gps_interval))
        assertEquals(run.string(R.string.none), subtitle(R.string.by_time))
        assertEquals(run.string(R.string.none), subtitle(R.string.by_distance))
        assertEquals(run.string(R.string.wifi_cellular), subtitle(R.string.map_download_mode))
        for (title in listOf(R.string.trip_and_chart, R.string.audio_cues, R.string.maps, R.string.connected_platforms, R.string.garmin_connect)) {
            run.awaitText(run.string(title))
        }
        // Strava, not connected, shows its connect button; the data source row asks for premium
        assertEquals(1, run.root.findAll { it.props["image"] == "res:0x" + Integer.toHexString(R.drawable.strava_connect) }.size)
        // The data source row is the only clickable node whose texts are exactly its title;
        // single() fails if none or several match.
        run.root.findAll { it.texts() == listOf(run.string(R.string.data_source)) && it.onClick != null }.single().click()
        // substring = true matches the premium string anywhere inside a node's text.
        run.awaitText(run.string(R.string.premium), substring = true)

        assertEquals(run.string(R.string.real_time), subtitle(R.string.chart_time_mode))
        run.click(run.string(R.string.chart_time_mode))
        run.click(run.string(R.string.activity_time))
        // The subtitle changes only after the pick is stored and recomposed, so the test waits for
        // it before asserting.
        run.await { subtitle(R.string.chart_time_mode) == run.string(R.string.activity_time) }
        assertEquals(run.string(R.string.activity_time), subtitle(R.string.chart_time_mode))
    }
}

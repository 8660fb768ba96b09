/*
 * Composes the activities list, the history screen and the week summary in TripsScreenActivity
 * over trips saved in a StoredTrips database, then drives them by clicking nodes of the tree
 * ComposeHost reports. Each test seeds trips with store and opens a screen with open. After every
 * click it waits with shown until the tree reflects the change, because the view models' work
 * resumes on the main looper. The activities view model shares its repository and preferences with
 * the seeded trips, so a deletion made on screen can be checked in storage.
 */
package com.quanoria.android.apps.history

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.standin.Node
import androidx.compose.ui.Modifier
import app.featureflags.IntegrityChecker
import com.quanoria.android.apps.activities.ActivitiesViewModel
import com.quanoria.android.apps.activities.ActivitiesRoute
import com.quanoria.android.apps.datatrip.BillingRepositoryImpl
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewKt
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import loadstate.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trip.Trip

/** The history tab's screens composed over stored trips with the app's own view models. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)
    private val display = UnitFormatter(context)
    private val activities = ActivitiesViewModel(
        stored.repository,
        BillingRepositoryImpl(),
        ExportManagerImpl(stored.geoUtils),
        FileManager(context),
        ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, IntegrityChecker()),
        stored.preferences,
        display,
        context,
    )

    @After
    fun tearDown() = stored.close()

    /**
     * Saves a two-point trip dated now on IO. runBlocking makes the test wait until the insert
     * returns, so a screen opened afterwards already has it to show.
     */
    private fun store(name: String, type: ActivityType, meters: Float) = runBlocking {
        withContext(Dispatchers.IO) { stored.repository.addTrip(stored.trip(name, type, Date(), meters), true) }
    }

    private fun open(content: @Composable () -> Unit): TripsScreenActivity {
        // models is a companion var, so it outlives a test, and every open overwrites it. Only
        // ActivitiesViewModel is supplied; any other view model the screen asks the activity for
        // fails through error.
        TripsScreenActivity.models = { if (it == ActivitiesViewModel::class.java) activities else error("no view model for $it") }
        // setup() takes the activity through create, start and resume before its content is set.
        val activity = Robolectric.buildActivity(TripsScreenActivity::class.java).setup().get()
        activity.setContent(content = content)
        return activity
    }

    /** The nearest node at or above [node] whose subtree holds an image drawn from [image]. */
    private fun cardOf(node: Node, image: String): Node {
        var at: Node? = node
        // Climbs parent links until a subtree holds the image. If it reaches past the root without
        // a match, the !! below throws.
        while (at != null && at.findAll { it.props["image"] == image }.isEmpty()) at = at.parent
        return at!!
    }

    @Test
    fun activitiesListShowsStoredTripsNarrowsByTypeAndDeletes() {
        store("Ridge walk", ActivityType.HIKING, 850f)
        store("Commute", ActivityType.CYCLING, 4000f)
        val opened = ArrayList<String>()
        val activity = open { ActivitiesRoute({ opened += it }, {}, Modifier, activities) }
        // Both trips must be listed before the filter is used; otherwise the later checks could
        // pass on a list that had not loaded.
        var root = shown(activity) { it.findByText("Ridge walk") != null && it.findByText("Commute") != null }

        // The filter sheet: cycling taken out of the types, then confirmed.
        root.findAll { it.kind == "FloatingActionButton" }.single().click()
        root = shown(activity) { it.findByText("Select") != null }
        // The sheet's type icons are the clickable ones (the cards' icons are not).
        root.findAll { it.contentDescription == "cycling" && it.parent?.onClick != null }.single().click()
        root.findByText("Select")!!.click()
        // Waiting for Commute to disappear proves the confirmed filter took effect.
        root = shown(activity) { it.findByText("Commute") == null }
        assertNotNull(root.findByText("Ridge walk"))

        // A card's details open with the trip's id.
        root.findByText("Ridge walk")!!.click()
        // Only the number of details requests is checked, not the id passed.
        assertEquals(1, opened.size)

        // More, Delete, then Yes in the confirmation removes the trip.
        cardOf(root.findByText("Ridge walk")!!, "Filled.MoreVert").findAll { it.props["image"] == "Filled.MoreVert" }.single().click()
        root = shown(activity) { it.findByText("Delete") != null }
        root.findByText("Delete")!!.click()
        root = shown(activity) { it.findByText("Yes") != null }
        root.findByText("Yes")!!.click()
        root = shown(activity) { it.findByText("Ridge walk") == null }
        @Suppress("UNCHECKED_CAST")
        val left = runBlocking { withContext(Dispatchers.IO) { (stored.repository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>).first() } }
        assertEquals(listOf("Commute"), (left as LoadState.Success<List<Trip>>).data.map { it.name })
    }

    @Test
    fun gpxFileImportedFromTheHistoryScreenShowsInTheList() {
        // Nobody signed in.
        val history = stored.historyViewModel(display)
        val activity = open { HistoryScreenKt.HistoryRoute({}, {}, {}, {}, null, history, currentComposer, 0, 16) }
        // The import button is found by its icon property, "res:0x" plus the drawable id in
        // lowercase hex without padding.
        val importIcon = "res:0x" + Integer.toHexString(R.drawable.ic_import)
        var root = shown(activity) { it.findAll { n -> n.props["icon"] == importIcon }.isNotEmpty() }
        // The trip's name is absent before import, so its later appearance can only come from the
        // import.
        assertNull(root.findByText("Lake loop"))

        root.findAll { it.props["icon"] == importIcon }.single().click()
        root = shown(activity) { it.findByText("Gpx") != null }
        root.findByText("Gpx")!!.click()

        // The file is written after Gpx is chosen and before the picker's result is delivered;
        // only that result carries its Uri.
        val gpx = File(context.cacheDir, "loop.gpx").apply {
            writeText(
                """<?xml version="1.0" encoding="UTF-8"?>
                <gpx version="1.1" creator="test"><trk><name>Lake loop</name><trkseg>
                <trkpt lat="46.50" lon="8.00"><ele>1200</ele><time>2024-05-01T08:00:00Z</time></trkpt>
                <trkpt lat="46.51" lon="8.01"><ele>1240</ele><time>2024-05-01T08:10:00Z</time></trkpt>
                </trkseg></trk></gpx>"""
            )
        }
        // Takes the request the screen started for a result and reuses its intent, so
        // receiveResult answers that same request with the file's Uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gpx)))

        root = shown(activity) { it.findByText("Lake loop") != null }
        // Both the imported trip and the success text must be shown once the result has been
        // handled.
        assertNotNull(root.findByText("Trips imported"))
    }

    @Test
    fun weekSummaryShowsThisWeeksTripsOfTheShownTypes() {
        store("Ridge walk", ActivityType.HIKING, 850f)
        store("Commute", ActivityType.CYCLING, 4000f)
        // The week view model is passed to the composable directly, so the models factory is not
        // asked for it.
        val week = WeekSummaryViewModel(stored.repository, stored.preferences, display)
        val activity = open { WeekSummaryViewKt.WeekSummaryView(null, week, currentComposer, 0, 1) }
        var root = shown(activity) { it.findByText("This week") != null && it.findByText("Cycling") != null }
        // A snapshot of every text while both types are counted.
        val withCycling = root.texts()

        // Cycling taken out: the week's figures are summed over the walk alone.
        root.findByText("Cycling")!!.click()
        // Waits until any text differs from the snapshot. The test then checks only that the texts
        // changed, not the new figures.
        root = shown(activity) { it.texts() != withCycling }
        assertNotEquals(withCycling, root.texts())
    }
}

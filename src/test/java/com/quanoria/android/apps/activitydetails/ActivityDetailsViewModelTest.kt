/*
 * Builds `ActivityDetailsViewModel` directly, with a `SavedStateHandle` that holds the trip's id,
 * over `StoredTrips`. `detailsOf` hands the model's `uiState` to `stored.keep` and waits on the
 * main thread until the state is `ActivityDetailsContent`, so every test starts from loaded
 * details. One test checks a stored climb's gain, time span, segment statistics and distance axis.
 * The other checks a stored walk, then turns a screenshot into the trip's saved preview image.
 */
package com.quanoria.android.apps.activitydetails

import com.quanoria.android.apps.history.signedOutAccount
import app.chart.ChartEntryByDistance
import com.facebook.internal.m0_2
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import trip.TripItem
import trip.TripWithData
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.SavedStateHandle
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.UnitFormatter
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import loadstate.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityDetailsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val stored = StoredTrips(context)

    /** Nobody signed in; the details read no other account member. */
    private val account = signedOutAccount

    @After
    fun tearDown() = stored.close()

    private val display = UnitFormatter(context)

    /** The details of [trip], once they show. */
    private fun detailsOf(trip: TripWithData) = ActivityDetailsViewModel(
        stored.repository, stored.geoUtils, account, stored.preferences, ExportManagerImpl(stored.geoUtils),
        FileManager(context), ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, app.featureflags.IntegrityChecker()),
        display, context, SavedStateHandle(mapOf("tripId" to trip.trip.id.toString())),
    ).also { model ->
        stored.keep(model.uiState)
        awaitMain { model.uiState.value is ActivityDetailsContent }
    }

    @Test
    fun storedClimbShowsItsGainEndTimeSegmentsAndDistanceAxis() {
        val start = Date()
        // The climb is stored with the given start time, which the time span below is computed
        // from.
        val climb = runBlocking { stored.storeClimb("Ridge climb", start) }
        val data = (detailsOf(climb).uiState.value as ActivityDetailsContent).data
        // Picks the single `TripItem` whose label matches, then joins its value and unit with a
        // space. An empty unit is dropped, so a unitless value like "2" gets no trailing space.
        fun List<*>.shown(type: DataItemType) = filterIsInstance<TripItem>().single { it.label == m0_2.z(type, context) }
            .let { listOfNotNull(it.value, it.valueUnit?.ifEmpty { null }).joinToString(" ") }
        assertEquals("360 m", data.cardData.shown(DataItemType.ELEVATION_GAIN))
        // 2 h in all, the hour at rest among them.
        assertEquals(display.formatTime(start.time) + " - " + display.formatTime(start.time + 7_200_000), data.timeSpan)
        // Two runs: the climb is the longest (120 s, 600 m) and the biggest gain.
        assertEquals(
            listOf("2", "02:00", "600 m", "360 m"),
            listOf(DataItemType.SEGMENTS_TOTAL, DataItemType.SEGMENTS_LONGEST_DURATION, DataItemType.SEGMENTS_LONGEST_DISTANCE, DataItemType.SEGMENTS_BIGGEST_ELEVATION_GAIN)
                .map { data.segmentsData.shown(it) },
        )
        // Each point at the distance covered so far.
        assertEquals((0..22).map { it * 50f }, data.chartData.entries.map { (it as ChartEntryByDistance).distance })
    }

    @Test
    fun storedTripIsDetailedAndItsMapBecomesThePreview() {
        val trip = stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f)
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(trip, true) } }
        val viewModel = detailsOf(trip)
        val data = (viewModel.uiState.value as ActivityDetailsContent).data
        assertEquals("Ridge walk", data.name)
        // The card shows one item for each entry in the constants' details list.
        assertEquals(TripCardConstants.tripCardData.detailsData.size, data.cardData.size)
        // Two entries, one for each point of the stored walk.
        assertEquals(2, data.chartData.entries.size)
        // A newly stored trip has no preview, which the screenshot below changes.
        assertFalse(data.hasPreview)

        // A 4×4 bitmap is enough to stand for a map screenshot.
        viewModel.onScreenshot(data, ImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        // The flag going false is taken to mean the preview has been written.
        awaitMain { !viewModel.showMapPreviewUpdate.value }
        // The trip is read back from the repository. Its preview path must be set and must point
        // to a file that exists.
        val saved = runBlocking { withContext(Dispatchers.IO) { stored.repository.getTripWithDetails(trip.trip.id.toString()) } }
        val path = ((saved as Success).data.trip.previewImageLocalPath)
        assertTrue(path != null && File(path).exists())
    }
}

package com.quanoria.android.apps.activitydetails

import com.quanoria.android.apps.history.signedOutAccount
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

    @Test
    fun storedTripIsDetailedAndItsMapBecomesThePreview() {
        val trip = stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f)
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(trip, true) } }
        val display = UnitFormatter(context)
        val viewModel = ActivityDetailsViewModel(
            stored.repository, stored.geoUtils, account, stored.preferences, ExportManagerImpl(stored.geoUtils),
            FileManager(context), ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, app.featureflags.IntegrityChecker()),
            display, context, SavedStateHandle(mapOf("tripId" to trip.trip.id.toString())),
        ).also { stored.keep(it.uiState) }

        awaitMain { viewModel.uiState.value is ActivityDetailsContent }
        val data = (viewModel.uiState.value as ActivityDetailsContent).data
        assertEquals("Ridge walk", data.name)
        assertEquals(TripCardConstants.tripCardData.detailsData.size, data.cardData.size)
        assertEquals(2, data.chartData.entries.size)
        assertFalse(data.hasPreview)

        viewModel.onScreenshot(data, ImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        awaitMain { !viewModel.showMapPreviewUpdate.value }
        val saved = runBlocking { withContext(Dispatchers.IO) { stored.repository.getTripWithDetails(trip.trip.id.toString()) } }
        val path = ((saved as Success).data.trip.previewImageLocalPath)
        assertTrue(path != null && File(path).exists())
    }
}

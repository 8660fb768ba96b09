package com.quanoria.android.apps.activitydetails

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.SavedStateHandle
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.history.StoredTrips
import com.quanoria.android.apps.history.Subscription
import com.quanoria.android.apps.history.awaitMain
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.UnitFormatter
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import loadstate.LoadState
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
    private val subscriptions = ArrayList<Subscription>()

    /** Nobody signed in; the details read no other account member. */
    private val account = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountMarker::class.java)) { _, m, _ ->
        if (m.name == "userFlow") flowOf(LoadState.Loading) else throw UnsupportedOperationException(m.name)
    } as AccountMarker

    @After
    fun tearDown() {
        subscriptions.forEach { it.close() }
        stored.close()
    }

    @Test
    fun storedTripIsDetailedAndItsMapBecomesThePreview() {
        val trip = stored.trip("Ridge walk", ActivityType.HIKING, Date(), 850f)
        runBlocking { withContext(Dispatchers.IO) { stored.repository.addTrip(trip, true) } }
        val display = UnitFormatter(context)
        val viewModel = ActivityDetailsViewModel(
            stored.repository, stored.geoUtils, account, stored.preferences, ExportManagerImpl(stored.geoUtils),
            FileManager(context), ExternalIntentLauncher(display, stored.preferences, context, Dispatchers.IO, app.featureflags.IntegrityChecker()),
            display, context, SavedStateHandle(mapOf("tripId" to trip.trip.id.toString())),
        ).also { subscriptions += Subscription(it.uiState) }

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

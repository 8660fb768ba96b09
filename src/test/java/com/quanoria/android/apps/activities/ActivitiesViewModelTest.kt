/*
 * Calls two of the package's top-level functions directly, without a view model. `exportTrip` is
 * checked through the chooser intent it launches. `tripCardItems` is checked against the
 * formatter's own distance text. Each test builds its collaborators locally under its own
 * preference store name.
 */
package com.quanoria.android.apps.activities

import android.content.Intent
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.history.moduleStore
import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.Unit.METRIC
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.tallelix.coreui.UnitFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import trip.GeoData
import trip.TripFactory

@RunWith(RobolectricTestRunner::class)
class ActivitiesViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aKmzExportIsOfferedAsKmz() = runBlocking {
        // A separate store name keeps these preferences apart from other tests' stores.
        val preferences = trackerPreferences(context, moduleStore(context), "kmz_export_test")
        val launcher = ExternalIntentLauncher(UnitFormatter(context), preferences, context, Dispatchers.IO, app.featureflags.IntegrityChecker())
        val trip = TripFactory.createTrip(false, ActivityType.HIKING, 0L)
        exportTrip(trip, "Ridge walk", ExportType.KMZ, ExportManagerImpl(RouteGeoUtilsImpl()), FileManager(context), launcher, context)
        @Suppress("DEPRECATION")
        val send = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The send intent must carry the KMZ mime type, not a generic one.
        assertEquals("application/vnd.google-earth.kmz", send.type)
    }

    @Test
    fun theVerticalCardShowsTheDescentAndTheGainCardTheClimb() {
        // A ski day that went 290 m down and 360 m up.
        val trip = TripFactory.createTrip(false, ActivityType.SKIING, 0L).trip
        trip.geoData = GeoData(arrayListOf<Any>(), arrayListOf<Any>(), 0f, 0f, 0L, 0L, 290f, 360f, 0.0, 1, 1)
        val display = UnitFormatter(context)
        // The result follows the order of the requested types: VERTICAL first, then
        // ELEVATION_GAIN.
        val items = tripCardItems(trip, listOf(DataItemType.VERTICAL, DataItemType.ELEVATION_GAIN), context, display, METRIC, null, METRIC, null, METRIC)
        // The expected strings come from the same formatter, so the test checks which number fills
        // each card: the descent for VERTICAL and the gain for ELEVATION_GAIN. It does not check
        // how they are formatted.
        assertEquals(listOf(display.distanceAndUnit(METRIC, 290f, null), display.distanceAndUnit(METRIC, 360f, null)), items.map { it.value to it.valueUnit })
    }
}

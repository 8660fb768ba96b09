package com.quanoria.android.apps.activities

import android.content.Intent
import com.quanoria.android.apps.datatrip.ExportManagerImpl
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.datatrip.utils.RouteGeoUtilsImpl
import com.quanoria.android.apps.history.moduleStore
import com.quanoria.android.apps.history.trackerPreferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType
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
import trip.TripFactory

@RunWith(RobolectricTestRunner::class)
class ActivitiesViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aKmzExportIsOfferedAsKmz() = runBlocking {
        val preferences = trackerPreferences(context, moduleStore(context), "kmz_export_test")
        val launcher = ExternalIntentLauncher(UnitFormatter(context), preferences, context, Dispatchers.IO, app.featureflags.IntegrityChecker())
        val trip = TripFactory.createTrip(false, ActivityType.HIKING, 0L)
        exportTrip(trip, "Ridge walk", ExportType.KMZ, ExportManagerImpl(RouteGeoUtilsImpl()), FileManager(context), launcher, context)
        @Suppress("DEPRECATION")
        val send = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/vnd.google-earth.kmz", send.type)
    }
}

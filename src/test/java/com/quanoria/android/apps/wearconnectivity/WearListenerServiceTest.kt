/*
 * Feeds the app one trip as a watch would send it and checks that it appears in the activities
 * list. After launch, the process-wide WearAssetReader is cleared and a WearConnectivityHandler is
 * built from the component's providers. A DataEvent is then hand-built around a DataMap holding a
 * JSON trip asset. The event is delivered straight to whichever WearableListenerService the
 * manifest declares for DATA_CHANGED on that URI, with no watch connection involved.
 */
package com.quanoria.android.apps.wearconnectivity

import android.content.Intent
import android.net.Uri
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.WearableListenerService
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.app.utils.WearConnectivityHandler
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import geo.GeoUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Trips a watch sends reach the app through the Wear listener service that the manifest declares. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class WearListenerServiceTest {
    private val run = AppRun()

    @After
    fun tearDown() {
        run.close()
        // Clears the static reader so the next test starts without this one's.
        WearAssetReader.instance = null
    }

    @Test
    fun aTripTheWatchSendsIsStoredAndListedInActivities() {
        run.launch()
        // The reader is one per process: one left by an app started before in this JVM gives way, as
        // at this app's start
        WearAssetReader.instance = null
        with(run.component) {
            // The handler is made for its side effects and not kept; each cast throws if a
            // provider supplies another type.
            WearConnectivityHandler(run.app, provider0.get() as TripsRepository, provider18.get() as GeoUtils, provider14.get() as PreferencesStore)
        }
        // The watch puts its trip as a data item under /wear_data and its type, the trip as an asset
        val trip = """{"tripId":"0b7c5d4e-8a1f-4c2b-9d3e-5f6a7b8c9d0e","fromWatch":1,"name":"Watch hike","date":${System.currentTimeMillis()},
            "modifyTime":0,"activityType":1,"timeElapsed":3600000,"totalDistance":5200.0,"tripState":"NOT_ACTIVE",
            "quickTrips":[],"tripPoints":[],"waypoints":[]}"""
        // The map carries a text under "data" and the trip JSON as an asset under "trip0".
        val map = DataMap().apply {
            putString("data", "1 trip")
            putAsset("trip0", Asset.createFromBytes(trip.toByteArray()))
        }
        val uri = Uri.parse("wear://watch/wear_datatrip")
        val item = object : DataItem {
            override fun getUri() = uri
            override fun getData() = map.toByteArray()
        }
        val event = object : DataEvent {
            override fun getType() = DataEvent.TYPE_CHANGED
            override fun getDataItem() = item
        }
        // Resolving through the package manager tests the class the manifest really declares. The
        // `!!` fails if no service matches the action, the URI and the package.
        val declared = run.app.packageManager.resolveService(
            Intent("com.google.android.gms.wearable.DATA_CHANGED", uri).setPackage(run.app.packageName), 0,
        )!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared) as Class<out WearableListenerService>).create().get()
        // The event goes straight to onDataChanged, outside any real data layer.
        service.onDataChanged(DataEventBuffer(listOf(event)))

        run.click(run.string(R.string.activities))
        // Waits until the watch's trip name is shown in the activities list.
        run.awaitText("Watch hike")
    }
}

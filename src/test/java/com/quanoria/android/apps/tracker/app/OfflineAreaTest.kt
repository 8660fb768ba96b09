package com.quanoria.android.apps.tracker.app

import android.net.Uri
import app.tracker.mapmodel.OfflineMap
import com.android.billingclient.api.PlayStoreStandIn
import com.google.gson.JsonParser
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.history.LocalBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The offline area download of a ski resort, for a user who bought premium. */
@RunWith(RobolectricTestRunner::class)
class OfflineAreaTest {
    private val backend = LocalBackend()
    private val run = AppRun()

    @After
    fun tearDown() {
        run.close()
        PlayStoreStandIn.reset()
        backend.close()
    }

    @Test
    fun aPaidUsersDownloadOfAResortsAreaStoresTheArea() {
        PlayStoreStandIn.addSubscription("premium_annual", "€19.99", 19_990_000, "EUR", "P1Y")
        PlayStoreStandIn.setPurchased(run.app.packageName, "premium_annual")
        // Billing asks the store again (the app's start asked it before this test's purchase)
        runBlocking { (BillingControllerImpl.instance as BillingControllerImpl).restorePurchase() }
        // The map source's tiles: an image kept by the local web API (a 1x1 PNG for every tile)
        val upload = Request.Builder().url(backend.server.baseUrl() + "api/upload")
            .post("""{"data":"$PNG"}""".toRequestBody("application/json".toMediaType())).build()
        val tile = OkHttpClient().newCall(upload).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["file"].asString }
        backend.server.addMapSource("""{"id":1,"url":"$tile?{z}/{x}/{y}","priority":1}""")
        backend.server.addSkiResort("""{"id":4,"name":"Zermatt","url":"https://resorts.example/4","latitude":46.0,"longitude":7.7,"download_url":null}""")
        // The main screen's map fetches the map source
        run.launch()
        run.await { run.root.findAll { it.kind == "Map" }.isNotEmpty() }
        // then the resorts list opens (a deep link, handled in the same task)
        val launch = checkNotNull(run.app.packageManager.getLaunchIntentForPackage(run.app.packageName))
        launch.data = Uri.parse("android-app://androidx.navigation/ski_resorts_route")
        launch.flags = 0
        run.launch(launch)
        run.awaitText("Zermatt", seconds = 30)
        run.clickIcon("Filled.Download")
        // The area's 723 tiles take a while
        run.awaitText(run.string(R.string.close), seconds = 120).click()

        val maps = run.component.mapRepository.get() as MapRepository
        val stored = { runBlocking { withContext(Dispatchers.IO) { maps.getOfflineMaps().first() } } as List<*> }
        run.await { stored().isNotEmpty() }
        val area = stored().single() as OfflineMap
        assertEquals(4L, area.skiResortId)
        assertEquals("Zermatt", area.name)
        assertEquals(46.05, area.latitudeNorth, 1e-9)
    }

    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}

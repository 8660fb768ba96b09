package com.quanoria.android.apps.tracker.app

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.runtime.standin.Node
import com.quanoria.android.apps.billing.lib.android.model.core.BillingControllerImpl
import com.quanoria.android.apps.corelocation.LocationRepositoryImpl
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.uitrip.TripHandler
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as Android starts it, for the tests of the start and the screens it reaches: the
 * manifest's Application (TrackerApp, whose component builds everything) and the manifest's
 * launcher activity, read through the node tree of the Compose stand-in. The user is a returning
 * one who granted the location and notification permissions: the first start's settings work is
 * done and the intro was seen (else it comes up a few seconds after the start, over what shows).
 */
class AppRun {
    val app: TrackerApp = RuntimeEnvironment.getApplication() as TrackerApp
    val component: AppComponent get() = app.generatedComponent() as AppComponent
    lateinit var activity: Activity

    val root: Node get() = ComposeHost.rootOf(activity)

    /** Starts the launcher activity that the manifest names (or the activity [intent] names). */
    fun launch(intent: Intent? = null): AppRun {
        val preferences = component.preferencesStore.get() as TrackerPreferencesDataSource
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
        )
        runBlocking {
            preferences.initDefaults()
            preferences.setIntroShown(false)
        }
        val launch = intent ?: checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName))
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        settle()
        return this
    }

    private var lastSettle = System.currentTimeMillis()

    /**
     * Runs what is due on the main thread and recomposes; the main looper's clock follows the real
     * time that passed (delays on the main thread end as on a device).
     */
    fun settle() {
        val now = System.currentTimeMillis()
        ComposeHost.advanceBy((now - lastSettle).coerceIn(0, 1_000))
        lastSettle = now
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Settles until the condition holds (the repositories work on background threads), at most
     * [seconds]; a GPS puck that walks sends its fixes meanwhile.
     */
    fun await(seconds: Long = 10, condition: () -> Boolean): Boolean {
        val deadline = System.nanoTime() + seconds * 1_000_000_000L
        while (System.nanoTime() < deadline) {
            walk?.let { step ->
                if (System.currentTimeMillis() - lastFix >= 200) {
                    lastFix = System.currentTimeMillis()
                    step()
                }
            }
            settle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    /** The node showing text, once it shows. */
    fun awaitText(text: String, substring: Boolean = false, seconds: Long = 10): Node {
        await(seconds) { root.findByText(text, substring) != null }
        val node = root.findByText(text, substring)
        assertNotNull("\"$text\" not shown in\n${root.dump()}", node)
        return node!!
    }

    fun click(text: String) {
        awaitText(text).click()
        settle()
    }

    /** Clicks the button that shows the icon (for example "Filled.Menu"). */
    fun clickIcon(icon: String) {
        val node = root.findAll { it.props["icon"]?.toString() == icon }.firstOrNull()
        assertNotNull("icon $icon not shown in\n${root.dump()}", node)
        node!!.click()
        settle()
    }

    fun string(id: Int): String = app.getString(id)

    /** The trip recorder of the app's TripHandler. */
    val recorder: TripFlowRepositoryImpl
        get() = (component.tripHandler.get() as TripHandler).tripFlowRepository as TripFlowRepositoryImpl

    /**
     * Starts a trip with the main screen's button and waits for the ongoing trip screen. That
     * screen closes when it resumes before the recorder holds the trip (the start reads the
     * settings first, on another thread); then, as a user would, "Back to trip" opens it again.
     */
    fun startTripOnMainScreen() {
        click(string(R.string.start_trip))
        val pause = string(R.string.pause)
        val back = string(R.string.back_to_trip)
        await { root.findByText(pause) != null || (recorder.currentTrip != null && root.findByText(back) != null) }
        if (root.findByText(pause) == null) click(back)
        awaitText(pause)
    }

    /** Clears what the app's start made process-wide: a later test's app starts its own. */
    fun close() {
        LifecycleManager.instance = null
        BillingControllerImpl.instance = null
    }

    private var walk: (() -> Unit)? = null
    private var lastFix = 0L

    /**
     * Selects a Bluetooth GPS puck as the location source (as the data source screen does); from
     * then on, while the test waits, the puck sends a GGA fix every 200 ms of a slow walk north
     * (about 18.5 m a fix), at [altitude] meters (or with no altitude), or at what [altitudeNow]
     * gives when the fix is sent.
     */
    fun walkWithGpsPuck(altitude: Double? = 1500.0, altitudeNow: () -> Double? = { altitude }) {
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        val device = BluetoothLocalDevice("GPS puck", "00:11:22:33:44:55", adapter.getRemoteDevice("00:11:22:33:44:55"))
        (component.locationRepository.get() as LocationRepositoryImpl).setSource(LocationSource.BluetoothSource(device))
        val puck = component.bluetoothConnectionCallback.get() as BluetoothDataSourceImpl
        var second = 0
        var minutes = 30.0
        walk = {
            val body = "GPGGA,12%02d%02d,46%07.4f,N,00730.0000,E,1,08,0.9,%s,M,46.9,M,,".format(
                Locale.ROOT, second / 60 % 60, second % 60, minutes, altitudeNow()?.let { "%.1f".format(Locale.ROOT, it) } ?: "",
            )
            second++
            minutes += 0.01
            puck.enqueue("$" + body + "*" + "%02X".format(body.fold(0) { sum, c -> sum xor c.code }))
        }
    }
}

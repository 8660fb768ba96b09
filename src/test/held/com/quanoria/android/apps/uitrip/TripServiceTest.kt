package com.quanoria.android.apps.uitrip

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Looper
import com.quanoria.android.apps.datatrip.TripFlowRepositoryImpl
import com.quanoria.android.apps.roomtrip.dao.TripPointInterface
import com.quanoria.android.apps.tracker.app.AppComponent
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A trip started through the app's TripHandler runs TripService in the foreground; the "Stop
 * tracking" action of its notification reaches StopTrackingBroadcastReceiver, which ends the trip,
 * stores it and stops the service. Everything comes from the application's own component.
 * (Held here, out of the test sources, until TrackerApp and the start chain are built; then it goes
 * to src/test/java. The other tests build their own graphs and keep the plain Application: two
 * preference stores on one file would clash.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class TripServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The stored trips, read off the main thread as Room requires. */
    private fun stored(trips: TripPointInterface) = runBlocking(Dispatchers.IO) { trips.getTrips() }

    @Test
    fun notificationActionStopsTheTripStartedThroughTheHandler() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val component = (app as TrackerApp).generatedComponent() as AppComponent
        val handler = component.tripHandler.get() as TripHandler
        val trips = component.tripDao.get() as TripPointInterface

        val recorder = handler.tripFlowRepository as TripFlowRepositoryImpl
        runBlocking { handler.startTrip(false) }
        assertEquals(TripState.ACTIVE, recorder.currentTrip!!.trip.state)
        val tripId = recorder.currentTrip!!.trip.id.toString()
        val started = shadowOf(app).nextStartedService
        assertEquals(TripService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(TripService::class.java, started).create().startCommand(0, 1).get()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(service).lastForegroundNotification
        val stop = notification.actions.single()
        assertEquals("Stop tracking", stop.title.toString())

        // The action is a broadcast to the manifest's receiver. Robolectric hands explicit
        // broadcasts only to registered receivers, so the receiver is registered for its action.
        val broadcast = shadowOf(stop.actionIntent).savedIntent
        assertEquals(StopTrackingBroadcastReceiver::class.java.name, broadcast.component!!.className)
        val receiver = StopTrackingBroadcastReceiver()
        app.registerReceiver(receiver, IntentFilter(broadcast.action), Context.RECEIVER_NOT_EXPORTED)
        stop.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver goes async; its result is finished once the trip is ended and stored
        val result = shadowOf(receiver).originalPendingResult
        shadowOf(result).future.get(10, TimeUnit.SECONDS)
        assertNull(recorder.currentTrip)
        val saved = stored(trips).single()
        assertEquals(tripId, saved.tripId)
        assertEquals(0, saved.inProgress)
        assertEquals(TripService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}

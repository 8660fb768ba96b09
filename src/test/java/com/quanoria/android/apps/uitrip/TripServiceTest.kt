package com.quanoria.android.apps.uitrip

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.quanoria.android.apps.roomtrip.dao.TripPointInterface
import com.quanoria.android.apps.tracker.app.AppRun
import com.quanoria.android.apps.tracker.app.R
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A trip started on the main screen runs TripService in the foreground; the service keeps a copy
 * of the running trip, its notification opens the app on the trip, and its "Stop tracking" action
 * reaches StopTrackingBroadcastReceiver, which ends the trip, stores it and stops the service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrackerApp::class)
class TripServiceTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.close()

    @Test
    fun aTripStartedOnTheMainScreenRunsTheServiceWhoseNotificationStopsIt() {
        run.launch()
        run.walkWithGpsPuck()
        val recorder = run.recorder
        val trips = run.component.tripDao.get() as TripPointInterface
        fun stored() = runBlocking(Dispatchers.IO) { trips.getTrips() }

        run.startTripOnMainScreen()
        assertEquals(TripState.ACTIVE, recorder.currentTrip!!.trip.state)
        val tripId = recorder.currentTrip!!.trip.id.toString()
        var started: Intent? = null
        assertTrue(run.await {
            started = started ?: generateSequence { shadowOf(run.app).nextStartedService }
                .firstOrNull { it.component?.className == TripService::class.java.name }
            started != null
        })

        val service = Robolectric.buildService(TripService::class.java, started).create().startCommand(0, 1).get()
        // The service's first save keeps the trip running: the stored copy is in progress.
        assertTrue(run.await { stored().singleOrNull()?.inProgress == 1 })
        assertEquals(TripState.ACTIVE, recorder.currentTrip!!.trip.state)
        // The notification tells how long the trip has run (minutes and seconds) and how far it went.
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        assertTrue(run.await {
            notifications.getNotification(2002)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.matches(Regex("\\d\\d:\\d\\d \\| .+")) == true
        })

        // The notification opens the app on the running trip
        val notification = shadowOf(service).lastForegroundNotification
        run.launch(shadowOf(notification.contentIntent).savedIntent)
        run.awaitText(run.string(R.string.pause))

        val stop = notification.actions.single()
        assertEquals(run.string(R.string.stop_tracking), stop.title.toString())
        // The action is a broadcast to the manifest's receiver. Robolectric hands explicit
        // broadcasts only to registered receivers, so the receiver is registered for its action.
        val broadcast = shadowOf(stop.actionIntent).savedIntent
        assertEquals(StopTrackingBroadcastReceiver::class.java.name, broadcast.component!!.className)
        val receiver = StopTrackingBroadcastReceiver()
        run.app.registerReceiver(receiver, IntentFilter(broadcast.action), Context.RECEIVER_NOT_EXPORTED)
        stop.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver goes async; its result is finished once the trip is ended and stored
        shadowOf(shadowOf(receiver).originalPendingResult).future.get(10, TimeUnit.SECONDS)
        assertNull(recorder.currentTrip)
        val saved = stored().single()
        assertEquals(tripId, saved.tripId)
        assertEquals(0, saved.inProgress)
        assertEquals(TripService::class.java.name, shadowOf(run.app).nextStoppedService.component!!.className)
    }
}

/*
 * Receives messages from paired wearable devices on the "/altimeter_watch" path, decodes each
 * payload into a trip, stores it, notifies the user and echoes the trip id back to the connected
 * nodes. onMessageReceived drives the flow: saveTrip hands persistence to a coroutine scope,
 * showNotification posts a notification that opens MainActivity with the history extra, and
 * sendToNodes replies over the same path. Dependencies are injected from a Dagger component built
 * at construction, so the repository and preferences are set before any callback runs.
 */
package app.dravivia.altimeter.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dravivia.altimeter.BaseApp
import app.dravivia.altimeter.presentation.main.MainActivity
import app.dravivia.labtrackercore.core.entities.trip.LABTrip
import com.fenvinia.tripsbusiness.repository.TripsRepository
import com.quanoria.android.apps.tracker.altimeter.R
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import component.DaggerAppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.z0_2
import mapper.toTrip
import module.PresenterModule
import prefs.Preferences
import serialization.TripDecoder

class MessageService : WearableListenerService() {

    @Inject
    lateinit var tripsRepository: TripsRepository

    @Inject
    lateinit var preferences: Preferences

    private val component = DaggerAppComponent
        .builder()
        .presenterModule(PresenterModule(BaseApp.instance))
        .build()

    init {
        // Property initializers and init blocks run in declaration order, so component is already
        // built here; moving this block above it would inject from an uninitialized property.
        component.inject(this)
    }

    /**
     * A SupervisorJob keeps one failed save coroutine from cancelling the others launched in this
     * scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(z0_2.c().plus(job))

    private fun saveTrip(trip: LABTrip) {
        // The repository write runs on the z0_2.b() dispatcher; the nested launch falls back to
        // the scope's z0_2.c() dispatcher, so the NEW_TRIP broadcast is sent only after saveTrip
        // has returned.
        scope.launch(z0_2.b()) {
            tripsRepository.saveTrip(trip.toTrip(preferences.getTripDefaults()), false)
            scope.launch {
                LocalBroadcastManager.getInstance(this@MessageService).sendBroadcast(Intent("app.altimeter.NEW_TRIP"))
            }
        }
    }

    private fun sendToNodes(message: String) {
        try {
            // Tasks.await blocks until the node list arrives, then each send is awaited in turn; a
            // failing node is only logged, so the remaining nodes still get the message.
            Tasks.await(Wearable.getNodeClient(applicationContext).connectedNodes).apply {
                if (this.isNotEmpty()) {
                    this.forEach { node ->
                        try {
                            Tasks.await(
                                Wearable.getMessageClient(applicationContext).sendMessage(node.id, "/altimeter_watch", message.toByteArray())
                            )
                        } catch (e: Exception) {
                            println("RUN ${e.localizedMessage}")
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Failures while looking up connected nodes are ignored
        }
    }

    private fun showNotification() {

        val phoneIntent = Intent(this, MainActivity::class.java)
        phoneIntent.putExtra("show_history", true)

        val pendingIntent = PendingIntent.getActivity(
            this, 0, phoneIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Below API 26 no channel is created and an empty id is passed, which NotificationCompat
        // ignores on those versions.
        val channelId =
            this.createNotificationChannel() ?: ""
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_ski)
            .setContentTitle(getText(R.string.watch_phone_notification_title))
            .setContentText(getText(R.string.watch_phone_notification_desc))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val notification = notificationBuilder.build()

        with(getSystemService(NOTIFICATION_SERVICE) as NotificationManager) {
            // A fixed id makes each new trip replace the previous notification instead of stacking
            // another one.
            notify(5000, notification)
        }
    }

    private fun createNotificationChannel(): String? {
        val channelId: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelIdInternal =
                NOTIFICATION_CHANNEL_ID

            // Re-creating a channel with an existing id does not duplicate it, so this can run for
            // every message.
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            chan.description = NOTIFICATION_CHANNEL_DESCRIPTION
            val manager =
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            manager.createNotificationChannel(chan)
            channelId = channelIdInternal
        } else {
            channelId = null
        }

        return channelId
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "altimeter_notification_channel"
        private const val NOTIFICATION_CHANNEL_NAME = "Altimeter notification channel"
        private const val NOTIFICATION_CHANNEL_DESCRIPTION = "Channel"
    }

    override fun onMessageReceived(messageEvent: MessageEvent?) {
        // Any exception ends processing silently; for example, if showNotification throws, the
        // trip is already queued for saving but no reply is sent to the nodes.
        try {
            if (messageEvent?.path.equals("/altimeter_watch") && messageEvent != null) {
                messageEvent.data?.let {
                    val trip = TripDecoder.decode(it)
                    println("onMessageReceived 3 $trip")
                    // A payload that decodes to null is dropped with no save, notification or
                    // reply.
                    trip?.let {
                        saveTrip(it)
                        showNotification()
                        sendToNodes(trip.id)
                    }
                }
            }
        } catch (ex: Exception) {
            // Malformed messages are ignored
        }
    }
}

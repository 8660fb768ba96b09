/*
 * Keeps the user's current trip shown in a foreground notification while the service runs.
 * onCreate creates the notification channel and goes foreground with a placeholder notification.
 * The first onStartCommand then starts collecting the trip flow and registers for battery
 * broadcasts. Each trip emission rebuilds the notification under the same id and may start a
 * throttled background save of the current trip. A low battery reading can pause the trip and
 * replace the notification text. All coroutines share one scope, and onDestroy cancels it.
 */
package com.quanoria.android.apps.uitrip

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.base.IntentExtra
import com.quanoria.android.apps.webcam.coredesignsystem.component.getActivityIcon
import com.tallelix.coreui.AppActivityData
import com.tallelix.coreui.Display
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import labels.activityTypeLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trip.TripWithData

/**
 * Updates the user's current trip in the background.
 */
@AndroidEntryPoint
class TripService : HiltInjectedService() {
    @Inject
    lateinit var tripFlowRepository: TripFlowRepository

    @Inject
    lateinit var tripsRepository: TripsRepository

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var appActivityData: AppActivityData

    @Inject
    lateinit var applicationType: String

    @Inject
    lateinit var display: Display

    /**
     * Epoch milliseconds of the last background save. While it is null, the throttle compares
     * against 0, so the first emission always passes.
     */
    private var lastUpdateTime: Long? = null
    /**
     * Stops a second onStartCommand from adding a second trip collector and a second receiver
     * registration. It is never reset, so later start requests do nothing while this instance
     * lives.
     */
    private var isStarted = false
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the others, so a failed save
     * or pause leaves the trip collector running.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // Pauses the trip when the battery level drops to 20% or below.
    private val batteryReceiver = object : BroadcastReceiver() {
        // A raw EXTRA_LEVEL of 15 with the preference enabled pauses the trip. A level of 25, or a
        // missing extra read as -1, does nothing. Every broadcast received at or below 20 repeats
        // the pause.
        override fun onReceive(context: Context, intent: Intent) {
            scope.launch {
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                if (level == -1 || level > 20) {
                    return@launch
                }
                if (preferences.isPauseOnLowBatteryEnabled()) {
                    pauseTripOnLowBattery()
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created only on API level O and above. Builders in buildNotification use the
        // same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "com.quanoria.android.apps.labtripmanagercore.service.$applicationType", "", NotificationManager.IMPORTANCE_LOW
            )
            // Sound and vibration are off so that frequent trip updates to the ongoing
            // notification stay silent.
            channel.setSound(null, null)
            channel.enableVibration(false)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )
        }
        val initialNotification = buildNotification(
            getString(R.string.app_name),
            "",
            ActivityType.WALKING
        )

        // Every later notify call reuses id 2002, so updates replace this notification instead of
        // adding new ones.
        startForeground(
            2002,
            initialNotification
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops the trip collector and any pending save or pause coroutine
        // before the notifications are removed.
        job.cancel()
        scope.cancel()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(2002)
        // cancelAll also clears any other notification this app has posted, not only id 2002.
        notificationManager.cancelAll()
        println("=========== destroy service")
        stopForeground(STOP_FOREGROUND_REMOVE)
        unregisterReceiver(batteryReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // tracking resumes only when something starts the service again.
        if (isStarted) return START_NOT_STICKY
        isStarted = true
        val currentTime = System.currentTimeMillis()

        scope.launch {
             // collect suspends for as long as the flow emits, so this coroutine lives until the
             // scope is cancelled. On each emission the notification is refreshed first, then a
             // save is attempted.
             tripFlowRepository.getTripFlow().collect {
                 updateNotification(it)
                 launchPeriodicUpdate()
             }
        }
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering for this broadcast also delivers the current sticky battery intent at once,
        // so a battery that is already low is handled right away.
        registerReceiver(batteryReceiver, ifilter)
        return START_NOT_STICKY
    }

    private fun pauseTripOnLowBattery() {
        scope.launch {
            // The low-battery text is shown 500 ms after pauseTrip returns. It uses id 2002, so
            // the next trip emission replaces it.
            tripFlowRepository.pauseTrip()
            delay(500)
            showNotification(getString(R.string.paused_due_to_low_battery), ActivityType.WALKING)
        }
    }

    private fun launchPeriodicUpdate() {
        val now = System.currentTimeMillis()
        // The window is 150,000 ms. With the last save at 1,000,000, an emission at 1,120,000 is
        // skipped and one at 1,150,000 saves. lastUpdateTime is set before the launch, so
        // emissions that arrive during a save do not start another one.
        if (now - (lastUpdateTime ?: 0L) < TimeUnit.MINUTES.toMillis(2) + TimeUnit.SECONDS.toMillis(30))
            return
        lastUpdateTime = now
        // The scope defaults to the Main dispatcher, so the save is moved to IO.
        scope.launch(Dispatchers.IO) {
            try {
                // Nothing is saved while there is no current trip, and any exception from the save
                // is swallowed. The copy keeps the trip's state (addTrip would mark the running
                // trip HISTORY), so it stays in progress and can be restored.
                tripFlowRepository.currentTrip?.let{
                    tripsRepository.syncTrip(it)
                }
            }catch(e:Exception){
                // do nothing
            }
        }
    }

    /**
     * The title is the activity label when the trip has an activity type, and the app name
     * otherwise. When POST_NOTIFICATIONS is not granted, the update is skipped without notice and
     * the previous notification stays.
     */
    private suspend fun updateNotification(trip: TripWithData?)  {
        val activityType = trip?.trip?.activityType
        val title = if(activityType != null) {
            activityTypeLabel(activityType, this)
        }else{
            getString(R.string.app_name)
        }
        val content = getNotificationText(trip)
        val notification = buildNotification(
            title,
            content,
            trip?.trip?.activityType ?: ActivityType.WALKING
        )
        val notificationManager = NotificationManagerCompat.from(this)
        val permissionCheck = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        )
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(2002, notification)
        }
    }
    /**
     * Follows the same build and permission-gated posting path as updateNotification, but takes
     * caller-supplied text and a fixed app-name title.
     */
    private fun showNotification( content : String, activity:ActivityType = ActivityType.WALKING) {
        val title = getString(R.string.app_name)
        val notification = buildNotification(
            title,
            content,
            activity
        )
        val notificationManager = NotificationManagerCompat.from(this)
        val permissionCheck = ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        )
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(2002, notification)
        }
    }

    private fun buildNotification(
        title:String ,
        content: String,
        activityType: ActivityType
    ): Notification {

        // Falls back to a generic icon, then to no icon, if the activity icon cannot be set.
        val notificationBuilder = try {
            val builder = NotificationCompat.Builder(
                this,
                "com.quanoria.android.apps.labtripmanagercore.service.$applicationType"
            )
            builder.setContentTitle(title)
            builder.setContentText(content)
            builder.setSmallIcon(
                getActivityIcon(activityType)
            )
            builder
        } catch (e: Exception) {
            try {
                val builder = NotificationCompat.Builder(
                    this,
                    "com.quanoria.android.apps.labtripmanagercore.service.$applicationType"
                )
                builder.setContentTitle(title)
                builder.setContentText(content)
                builder.setSmallIcon(R.drawable.ic_notifications_black_24dp)
                builder
            } catch (e: Exception) {
                val builder = NotificationCompat.Builder(
                    this,
                    "com.quanoria.android.apps.labtripmanagercore.service.$applicationType"
                )
                builder.setContentTitle(title)
                builder.setContentText(content)
                builder
            }
        }
        // Tapping the notification opens MainActivity with the ONGOING extra. Request code 0 with
        // FLAG_UPDATE_CURRENT means each build refreshes that single pending intent instead of
        // creating new ones.
        val notificationIntent = Intent(appActivityData.context, MainActivity::class.java)
        notificationIntent.putExtra(IntentExtra.ONGOING.named, true)

        val notificationPendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        notificationBuilder.setContentIntent(notificationPendingIntent)

        // The stop action sends the "stop.tracking" broadcast to StopTrackingBroadcastReceiver
        // under its own request code 2003, which keeps it apart from the content intent.
        val stopNotificationIntent = Intent(this, StopTrackingBroadcastReceiver::class.java)
        stopNotificationIntent.action = "stop.tracking"
        val stopPendingIntent =
            PendingIntent.getBroadcast(this, 2003, stopNotificationIntent, PendingIntent.FLAG_IMMUTABLE)

        notificationBuilder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_stop, getString(R.string.stop_tracking), stopPendingIntent
            )
        )

        return notificationBuilder.build()
    }


    /**
     * Returns an empty string when the trip or its inner trip record is null. Otherwise it joins
     * the formatted clock and distance as "clock | distance".
     */
    private suspend fun getNotificationText(
        trip: TripWithData?
    ): String {
        if (trip == null) {
            return ""
        }

        val tripData = trip.trip ?: return ""
        val timeElapsed = display.formatClock(tripData.timeElapsed)
        val distance = display.formatDistance(
            preferences.getDistanceUnit(),
            tripData.totalDistance,
            if (applicationType == ApplicationType.BOAT.value) preferences.boatDistanceUnit() else null
        )
        return String.format("%s | %s", timeElapsed, distance)
    }
}

package analytics

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

/** Sends a named event through the app's analytics wrapper. */
object EventTracker {
    @JvmStatic
    fun logEvent(logger: AnalyticsLogger, name: String) {
        logger.logEvent(name)
    }
}

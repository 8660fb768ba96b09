package analytics

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

/** Sends a named event through the app's analytics wrapper. */
object EventTracker {
    @JvmStatic
    fun logEvent(logger: AnalyticsLogger, name: String) {
        logger.logEvent(name)
    }

    /** Sends a named event of a category (e.g. an ACTION) through the app's analytics wrapper. */
    @JvmStatic
    fun logEvent(category: com.quanoria.android.apps.firebase.manager.lib.android.EventCategory, name: String) {
        AnalyticsLogger.instance.logEvent(name, mapOf("category" to category.name))
    }

    /** The app's Firebase manager, as the Java callers read it. */
    @JvmField
    val instance: FirebaseManager = FirebaseManager.instance
}

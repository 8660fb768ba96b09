package app.analytics.click

import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

/**
 * Logs which screen the user sees, for the activity that shows it. [instance] is set when the
 * application starts.
 */
class ScreenTracker(private val logger: AnalyticsLogger) {

    fun logScreenView(activity: FragmentActivity, screenName: String) {
        logger.logScreenView(screenName, activity)
    }

    companion object {
        @JvmField
        var instance: ScreenTracker? = null
    }
}

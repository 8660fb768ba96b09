package util

import androidx.compose.runtime.Composer
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

/**
 * Small shared calls of the hand-compiled screens.
 */
object Helpers {
    /** Logs the user action [actionName]. */
    @JvmStatic
    fun logEvent(logger: AnalyticsLogger, actionName: String) {
        logger.logEvent(actionName)
    }

    /** Updater.set: applies [setter] to the current node when [value] is new. */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        rk.a_2.m0(composer, value, setter)
    }
}

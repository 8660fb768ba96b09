/*
 * Logs a "ViewActivities" page view each time the observed lifecycle reports ON_RESUME, and does
 * nothing for every other event.
 */
package com.quanoria.android.apps.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

class LifecycleResumeHandler(
    private val lifecycleOwner: LifecycleOwner
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // The page view uses the lifecycleOwner captured at construction; the source passed to
        // invoke is not used.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Lifecycle.Event.ON_RESUME
                AnalyticsLogger.instance.logPageView(
                    "ViewActivities",
                    lifecycleOwner
                )
            }

            else -> {}
        }
    }
}

/*
 * Logs a screen view for the activity charts screen each time its lifecycle owner resumes.
 * ChartsRouteLifecycleEvent builds the handler once at construction and forwards every lifecycle
 * event to it.
 */
package com.quanoria.android.apps.activitydetailscharts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

private fun ChartsRouteLifecycleHandler(
    lifecycleOwner: LifecycleOwner,
): (source: LifecycleOwner, event: Lifecycle.Event) -> Unit = { _, event ->
    when (event) {
        // Only ON_RESUME logs, so coming back to the screen logs again. The owner given at
        // construction is reported, not the event's source.
        Lifecycle.Event.ON_RESUME -> AnalyticsLogger.get()
            .logScreenView(screenName = "ViewActivityDetailsCharts", lifecycleOwner = lifecycleOwner)

        else -> {}
    }
}

/** ChartsRouteLifecycleHandler as the compiled route hands it to LifecycleEventEffect. */
internal class ChartsRouteLifecycleEvent(lifecycleOwner: LifecycleOwner) : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    private val handler = ChartsRouteLifecycleHandler(lifecycleOwner)
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) = handler(source, event)
}

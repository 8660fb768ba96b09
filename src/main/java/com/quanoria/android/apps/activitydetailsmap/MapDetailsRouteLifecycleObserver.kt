/*
 * A lifecycle event callback that logs a ViewActivityDetailsMap screen view on every ON_RESUME and
 * ignores all other events.
 */
package com.quanoria.android.apps.activitydetailsmap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class MapDetailsRouteLifecycleObserver(private val lifecycleOwner: LifecycleOwner) :
    ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Logs against the owner captured at construction, not the source argument.
                AnalyticsLogger.logScreenView("ViewActivityDetailsMap", lifecycleOwner)
            }

            else -> Unit
        }
    }
}

/*
 * Logs a screen view through FirebaseManager whenever the observed lifecycle reports ON_RESUME and
 * ignores every other event. It passes the stored lifecycleOwner, not the event's source.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class SegmentsLifecycleObserver(val lifecycleOwner: LifecycleOwner) : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The screen name is fixed, so every resume logs the same name.
                FirebaseManager.instance.logScreen("ViewActivityDetailsSegments", lifecycleOwner)
            }
            else -> {}
        }
    }
}

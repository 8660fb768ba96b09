/*
 * Logs a ViewOfflineMaps screen view through FirebaseManager on every ON_RESUME, using the
 * captured owner rather than the one passed in, and ignores all other lifecycle events.
 */
package com.quanoria.android.apps.offlinemaps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class OfflineMapsRouteLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner
) : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(p1: LifecycleOwner, p2: Lifecycle.Event) {
        when (p2) {
            Lifecycle.Event.ON_RESUME -> FirebaseManager.instance.logScreenView("ViewOfflineMaps", lifecycleOwner)
            else -> { }
        }
    }
}

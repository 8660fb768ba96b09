/*
 * Works as a lifecycle event callback that logs a "ViewAccountDetails" screen view each time an
 * ON_RESUME event arrives.
 */
package com.alnebex.featurelogin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class LifecycleResumeLogger(
    private val lifecycleOwner: LifecycleOwner,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The owner given at construction is logged, not the event's source argument. Every
            // event other than ON_RESUME is ignored.
            FirebaseManager.analyticsLogger.logScreenView("ViewAccountDetails", lifecycleOwner)
        }
    }
}

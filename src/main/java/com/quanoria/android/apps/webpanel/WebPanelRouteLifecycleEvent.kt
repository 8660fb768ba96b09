/*
 * Logs a screen view named ViewWebPanel through the shared AnalyticsLogger each time a lifecycle
 * event of ON_RESUME arrives; every other event is ignored.
 */
package com.quanoria.android.apps.webpanel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v_2
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

private class WebPanelRouteLifecycleEvent(
    private val lifecycleOwner: v_2,
) : ph.n_2<v_2, Lifecycle.Event, Unit> {
    override fun invoke(
        owner: v_2,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // The stored lifecycleOwner is logged, not the owner argument, so the two can differ
            // if this is attached elsewhere.
            Lifecycle.Event.ON_RESUME ->
                AnalyticsLogger.instance.logScreenView("ViewWebPanel", lifecycleOwner)
            else -> {}
        }
    }
}

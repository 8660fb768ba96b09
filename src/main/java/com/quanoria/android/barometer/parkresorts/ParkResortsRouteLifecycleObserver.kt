/*
 * Lifecycle callback that logs the ViewSkiResorts event on every ON_RESUME. It logs with the
 * captured lifecycleOwner, not the event source, and ignores all other events.
 */
package com.quanoria.android.barometer.parkresorts

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class ParkResortsRouteLifecycleObserver(
    private val lifecycleOwner: LifecycleOwner
) : ph.n_2<LifecycleOwner, Event, Unit> {
	override fun invoke(
		source: LifecycleOwner,
		event: Event
	) {
		when (event) {
			Event.ON_RESUME -> AnalyticsLogger.instance.logEvent("ViewSkiResorts", lifecycleOwner)
			else -> Unit
		}
	}
}

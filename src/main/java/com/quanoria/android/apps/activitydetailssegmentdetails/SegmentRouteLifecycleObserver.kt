/*
 * Reacts to lifecycle events of the route's owner. Each ON_RESUME logs a screen view named
 * ViewActivityDetailsSegmentDetails, and every other event does nothing.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class SegmentRouteLifecycleObserver(private val lifecycleOwner: LifecycleOwner) :
  ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
  override operator fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> {
        // The screen view is logged with the owner given at construction, not with the event's
        // source argument.
        AnalyticsLogger.instance.logScreenView(
          "ViewActivityDetailsSegmentDetails",
          lifecycleOwner
        )
      }

      else -> {


      }
    }
  }
}

/*
 * Lifecycle event handler that logs the camera screen view to analytics on every ON_RESUME, so
 * coming back to the screen logs it again. Other events return early.
 */
package com.quanoria.android.apps.camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class CameraRouteLifecycleObserver(
    val lifecycleOwner: LifecycleOwner,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
  public override fun invoke(p0: LifecycleOwner, p1: Lifecycle.Event) {
    if (p1!=Lifecycle.Event.ON_RESUME) {
      return
    }
    // The owner captured when this handler was built is logged, not the owner p0 that arrives with
    // the event.
    AnalyticsLogger.instance.logScreen("ViewCamera",lifecycleOwner)
  }
}

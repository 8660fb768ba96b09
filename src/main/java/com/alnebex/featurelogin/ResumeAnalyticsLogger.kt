/*
 * Lifecycle callback that logs the "ViewRegisterAccount" event through AnalyticsLogger on every
 * ON_RESUME and ignores all other events.
 */
package com.alnebex.featurelogin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

/** Reports the register screen view each time the screen resumes. */
internal class ResumeAnalyticsLogger(
  private val lifecycleOwner: LifecycleOwner,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
  override operator fun invoke(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      // The logger receives the lifecycleOwner captured at construction, not the source passed
      // with the event.
      Lifecycle.Event.ON_RESUME -> AnalyticsLogger.logEvent(
        "ViewRegisterAccount",
        lifecycleOwner,
      )
      else -> Unit
    }
  }
}

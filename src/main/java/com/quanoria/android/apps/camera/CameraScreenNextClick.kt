/*
 * Logs the next action to analytics first, then calls onNext with an empty string as its argument.
 */
package com.quanoria.android.apps.camera

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class CameraScreenNextClick(
    val onNext: (String) -> Unit,
) : () -> Unit {
  public override fun invoke() {
    AnalyticsLogger.instance.logEvent("ActionCameraNext")
    onNext("")
  }
}

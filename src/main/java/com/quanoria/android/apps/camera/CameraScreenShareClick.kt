/*
 * Logs the share action, then passes the Content state's bitmap to onShare. The cast fails with
 * ClassCastException if the state captured here is not Content.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class CameraScreenShareClick(
    val onShare: (Bitmap) -> Unit,
    val state: CameraState,
) : () -> Unit {
  public override fun invoke() {
    AnalyticsLogger.instance.logEvent("ActionCameraShare")
    onShare((state as Content).bitmap)
  }
}

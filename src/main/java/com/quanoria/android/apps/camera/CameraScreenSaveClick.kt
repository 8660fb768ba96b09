/*
 * Logs the save action, then passes the bitmap of the Content state to onSave. The cast throws
 * ClassCastException if the state is not Content when the click fires.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class CameraScreenSaveClick(
    val onSave: (Bitmap) -> Unit,
    val state: CameraState,
) : () -> Unit {
  public override fun invoke() {
    AnalyticsLogger.instance.logEvent("ActionCameraSave")
    onSave((state as Content).bitmap)
  }
}

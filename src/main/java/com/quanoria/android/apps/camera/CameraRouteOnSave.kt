/*
 * Callback that hands the bitmap directly to CameraViewModel.onSave, synchronously and without any
 * coroutine.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap

internal class CameraRouteOnSave(
    private val receiver: Any,
) : (Bitmap) -> Unit {
  public override fun invoke(p0: Bitmap) {
    (receiver as CameraViewModel).onSave(p0)
  }
}

/*
 * Callback that passes the bitmap straight to CameraViewModel.onSave on the calling thread,
 * without launching a coroutine.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap

internal class CameraRouteInnerOnSave(
    private val receiver: Any,
) : (Bitmap) -> Unit {
  public override fun invoke(p0: Bitmap) {
    (receiver as CameraViewModel).onSave(p0)
  }
}

package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CameraRouteOnSave(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, CameraViewModel::class.java, "onSave",
    "onSave(Landroid/graphics/Bitmap;)V", 0), (Bitmap) -> Unit {
  /**
   * Save is called directly on the caller's thread, without launching a coroutine.
   */
  public override fun invoke(p0: Bitmap) {
    (receiver as CameraViewModel).onSave(p0)
  }
}

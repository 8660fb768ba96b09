package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CameraRouteInnerOnSave(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, CameraViewModel::class.java, "onSave",
    "onSave(Landroid/graphics/Bitmap;)V", 0), (Bitmap) -> Unit {
  /**
   * Unlike share and next, save runs synchronously on the caller's thread, with no coroutine
   * launched.
   */
  public override fun invoke(p0: Bitmap) {
    (receiver as CameraViewModel).onSave(p0)
  }
}

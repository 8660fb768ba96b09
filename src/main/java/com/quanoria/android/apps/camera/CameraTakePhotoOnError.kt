/*
 * Error callback for image capture. Invoking it changes no state.
 */
package com.quanoria.android.apps.camera

import androidx.camera.core.ImageCaptureException

internal object CameraTakePhotoOnError : (ImageCaptureException) -> Unit {
  public override fun invoke(p0: ImageCaptureException) {
  }
}

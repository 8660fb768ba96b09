/*
 * Adapts the capture result to onPhotoCaptured, forwarding the Uri and dropping the Boolean
 * argument.
 */
package com.quanoria.android.apps.camera

import android.net.Uri

internal class CameraTakePhotoOnCaptured(
    val onPhotoCaptured: (Uri) -> Unit,
) : (Uri, Boolean) -> Unit {
  public override fun invoke(p0: Uri, p1: Boolean) {
    onPhotoCaptured(p0)
  }
}

/*
 * Launches the system request for the CAMERA permission. The result goes to whatever callback the
 * launcher was registered with.
 */
package com.quanoria.android.apps.camera

import androidx.activity.compose.ManagedActivityResultLauncher

internal class CameraTakePhotoRequestPermission(
  val requestPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean?>,
) : () -> Unit {
  public override fun invoke() {
    requestPermissionLauncher.launch("android.permission.CAMERA")
  }
}

/*
 * Decides what to do about the camera permission from its current status. Granted sets
 * hasPermission to true. Any other status either makes the permission dialog visible, when a
 * rationale should be shown, or launches the system permission request. The status and each branch
 * taken are also printed to standard output.
 */
package com.quanoria.android.apps.camera

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale

internal suspend fun CameraTakePhotoPermissionCheck(
  permissionState: PermissionState,
  requestPermissionLauncher: ManagedActivityResultLauncher<String?, Boolean?>,
  permissionDialogVisible: MutableState<Boolean>,
  hasPermission: MutableState<Boolean>,
) {
  val status=permissionState.status
  System.out.println("======== status ${status}")
  when (status) {
    PermissionStatus.Granted -> {
      hasPermission.value = true
    }
    else->{
      System.out.println("======== status show")
      // shouldShowRationale is false both before the first request and after the user denies with
      // don't ask again, so both of these cases go straight to the launcher.
      when (status.shouldShowRationale) {
        true->{
          System.out.println("======== status show eeee")
          permissionDialogVisible.value = true
        }
        false->{requestPermissionLauncher.launch("android.permission.CAMERA")}
      }
    }
  }
}

/*
 * Handles the Boolean result of a permission request. True sets hasPermission, and false shows the
 * permission dialog instead. hasPermission is never reset to false here.
 */
package com.quanoria.android.apps.camera

import androidx.compose.runtime.MutableState

internal class CameraTakePhotoPermissionResult(
  val hasPermission: MutableState<Boolean>,
  val permissionDialogVisible: MutableState<Boolean>,
) : (Boolean) -> Unit {
  public override fun invoke(p0: Boolean) {
    System.out.println("======== status result ${p0}")
    if (p0) {
      hasPermission.value = true
    } else {
      permissionDialogVisible.value = true
    }
  }
}

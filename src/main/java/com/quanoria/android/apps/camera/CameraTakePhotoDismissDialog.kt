/*
 * Hides the permission dialog by setting its shared visibility state to false. Calling it again
 * changes nothing further.
 */
package com.quanoria.android.apps.camera

import androidx.compose.runtime.MutableState

internal class CameraTakePhotoDismissDialog(
    val permissionDialogVisible: MutableState<Boolean>,
) : () -> Unit {
  public override fun invoke() {
    permissionDialogVisible.value = false
  }
}

/*
 * Opens the system app-details settings page for this package, so the user can grant the camera
 * permission there, and then hides the permission dialog.
 */
package com.quanoria.android.apps.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

internal class CameraTakePhotoOpenSettings(
    val context: Context,
    val permissionDialogVisible: MutableState<Boolean>,
) : () -> Unit {
  public override fun invoke() {
    val activity=context
    // Uri.fromParts builds a package-scheme Uri naming this app, which the app-details settings
    // action uses to choose the page to show.
    val uri=Uri.fromParts("package", activity.getPackageName(),null)
    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri))
    permissionDialogVisible.value = false
  }
}

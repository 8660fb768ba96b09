/*
 * Starts the system visual media picker through a launcher whose Uri? result is delivered to the
 * launcher's own callback.
 */
package com.alnebex.featurelogin

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal class OpenCameraAction(
  private val cameraLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) : () -> Unit {
  override operator fun invoke() {
    // ImageOnly limits the picker to images. The chosen image's URI, or null if nothing is picked,
    // comes back through cameraLauncher.
    val options = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    cameraLauncher.launch(options)
  }
}

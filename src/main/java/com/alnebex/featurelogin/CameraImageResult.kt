/*
 * Passes a picked image URI on to onImage, and drops a null result without calling it.
 */
package com.alnebex.featurelogin

import android.net.Uri

internal class CameraImageResult(
  private val onImage: Function1<Uri?, Unit>,
) : Function1<Uri?, Unit> {
  override operator fun invoke(uri: Uri?) {
    if (uri != null) onImage(uri)
  }
}

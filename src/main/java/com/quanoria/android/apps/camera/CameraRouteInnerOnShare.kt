/*
 * Callback that launches a share coroutine for the given bitmap in the view model's
 * viewModelScope. The untyped receiver is cast to CameraViewModel on each call.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CameraRouteInnerOnShare(
    private val receiver: Any,
) : (Bitmap) -> Unit {
  public override fun invoke(p0: Bitmap) {
    val viewModel=receiver as CameraViewModel;
    viewModel.viewModelScope.launch(block=CameraViewModelOnShare(viewModel, p0))
  }
}

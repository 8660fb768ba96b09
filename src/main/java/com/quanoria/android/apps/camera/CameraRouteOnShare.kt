/*
 * Callback that launches, in viewModelScope, the view model's share coroutine for the given
 * bitmap. The untyped receiver is cast to CameraViewModel every time.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CameraRouteOnShare(
    private val receiver: Any,
) : (Bitmap) -> Unit {
  public override fun invoke(p0: Bitmap) {
    val viewModel=receiver as CameraViewModel;
    viewModel.viewModelScope.launch(block=CameraViewModelOnShare(viewModel, p0))
  }
}

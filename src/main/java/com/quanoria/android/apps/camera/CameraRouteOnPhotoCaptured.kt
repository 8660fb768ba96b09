/*
 * Callback that starts a coroutine in the view model's viewModelScope to process the captured
 * photo Uri. The coroutine is tied to the view model's lifetime.
 */
package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CameraRouteOnPhotoCaptured(
    private val receiver: Any,
) : (Uri) -> Unit {
  public override fun invoke(p0: Uri) {
    val viewModel=receiver as CameraViewModel;
    viewModel.viewModelScope.launch(block=CameraViewModelOnPhotoCaptured(viewModel, p0))
  }
}

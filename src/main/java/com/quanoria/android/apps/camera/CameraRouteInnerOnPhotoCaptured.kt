/*
 * Callback that launches a coroutine in viewModelScope to handle the captured photo Uri. The
 * receiver is cast to CameraViewModel on every call.
 */
package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CameraRouteInnerOnPhotoCaptured(
    private val receiver: Any,
) : (Uri) -> Unit {
  public override fun invoke(p0: Uri) {
    val viewModel=receiver as CameraViewModel;
    viewModel.viewModelScope.launch(block=CameraViewModelOnPhotoCaptured(viewModel, p0))
  }
}

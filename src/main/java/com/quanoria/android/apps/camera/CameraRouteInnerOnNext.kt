/*
 * Callback that ignores its String argument and launches the view model's next-step coroutine in
 * viewModelScope. The coroutine is cancelled when the view model is cleared.
 */
package com.quanoria.android.apps.camera

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CameraRouteInnerOnNext(
    private val receiver: Any,
) : (String) -> Unit {
  public override fun invoke(p0: String) {
    val viewModel=receiver as CameraViewModel;
    viewModel.viewModelScope.launch(block=CameraViewModelOnNext(viewModel))
  }
}

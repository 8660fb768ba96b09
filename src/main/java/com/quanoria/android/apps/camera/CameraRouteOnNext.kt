package com.quanoria.android.apps.camera

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CameraRouteOnNext(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, CameraViewModel::class.java, "onNext",
    "onNext(Ljava/lang/String;)V", 0), (String) -> Unit {
  /**
   * The String argument is not handed to the launched block; only the view model is.
   */
  public override fun invoke(p0: String) {
    val viewModel=receiver as CameraViewModel;
    viewModel.viewModelScope.launch(block=CameraViewModelOnNext(viewModel))
  }
}

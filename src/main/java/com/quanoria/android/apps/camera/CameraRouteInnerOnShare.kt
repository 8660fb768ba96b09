package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CameraRouteInnerOnShare(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, CameraViewModel::class.java, "onShare",
    "onShare(Landroid/graphics/Bitmap;)V", 0), (Bitmap) -> Unit {
  /**
   * Bound reference to CameraViewModel.onShare.
   */
  public override fun invoke(p0: Bitmap) {
    val viewModel=receiver as CameraViewModel;
    // The bitmap goes to the coroutine block, which runs in viewModelScope.
    viewModel.viewModelScope.launch(block=CameraViewModelOnShare(viewModel, p0))
  }
}

package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CameraRouteOnShare(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, CameraViewModel::class.java, "onShare",
    "onShare(Landroid/graphics/Bitmap;)V", 0), (Bitmap) -> Unit {
  public override fun invoke(p0: Bitmap) {
    val viewModel=receiver as CameraViewModel;
    // The bitmap goes to the coroutine block, which is cancelled with viewModelScope.
    viewModel.viewModelScope.launch(block=CameraViewModelOnShare(viewModel, p0))
  }
}

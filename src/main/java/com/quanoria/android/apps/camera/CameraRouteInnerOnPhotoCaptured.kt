package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to CameraViewModel.onPhotoCaptured, with the view model as receiver.
 */
internal class CameraRouteInnerOnPhotoCaptured(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, CameraViewModel::class.java,
    "onPhotoCaptured", "onPhotoCaptured(Landroid/net/Uri;)V", 0), (Uri) -> Unit {
  public override fun invoke(p0: Uri) {
    val viewModel=receiver as CameraViewModel;
    // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch(block=CameraViewModelOnPhotoCaptured(viewModel, p0))
  }
}

package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** The coroutine CameraViewModel.onNext launches: back to taking a photo. */
internal class CameraViewModelOnNext(private val viewModel: CameraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.photoUri.emit(null)
    }
}

/** The coroutine CameraViewModel.onShare launches. */
internal class CameraViewModelOnShare(
    private val viewModel: CameraViewModel,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.shareMarker.shareBitmap(bitmap)
    }
}

/** The coroutine CameraViewModel.onPhotoCaptured launches: processing is set before the uri. */
internal class CameraViewModelOnPhotoCaptured(
    private val viewModel: CameraViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isProcessing.emit(true)
        viewModel.photoUri.emit(uri)
    }
}

/*
 * Suspends until the ProcessCameraProvider is ready and stores it in the shared provider state. It
 * then clears every bound use case and binds preview and imageCapture to lifecycleOwner through
 * cameraSelector. Last, it connects the preview output to previewView. lensFacing is only printed.
 * Lens choice comes from cameraSelector alone.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun bindCameraToLifecycle(
    lensFacing: Int,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    preview: Preview,
    imageCapture: ImageCapture,
    previewView:PreviewView,
    provider: MutableState<ProcessCameraProvider?>) {
    println("============= camera dispose 2323 "+lensFacing)
    // Turns the provider future into a suspension point. The listener runs on the main executor
    // only after the future completes, so get() inside it returns without waiting, and resume is
    // called once.
    val cameraProvider =   suspendCoroutine<ProcessCameraProvider> { continuation ->
        ProcessCameraProvider.getInstance(context).also { cameraProvider ->
            cameraProvider.addListener({
                continuation.resume(cameraProvider.get())
            }, ContextCompat.getMainExecutor(context))
        }
    }
    // The state is set before binding, so callers holding it can see the provider even if
    // bindToLifecycle throws.
    provider.value = cameraProvider

        // Starts each bind from an empty set, so use cases left bound from an earlier call, such
        // as before a lens switch, are released before they are bound again.
        cameraProvider.unbindAll()

        cameraProvider.bindToLifecycle(lifecycleOwner,cameraSelector,preview,imageCapture)

    // The surface provider is attached after binding, so preview frames are drawn into the given
    // PreviewView.
    preview.setSurfaceProvider(previewView.surfaceProvider)
}

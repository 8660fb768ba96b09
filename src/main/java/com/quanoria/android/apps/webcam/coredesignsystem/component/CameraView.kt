/*
 * Shows a CameraX preview with capture controls in Compose; the composer and change masks are
 * passed explicitly. CameraView keeps the lens choice and a single ImageCapture across
 * recompositions. It builds the handler for the controls' actions and passes it with the capture
 * to CameraPreviewView. CameraPreviewView binds the preview and capture to the lifecycle again
 * whenever the lens changes. ImageSavedCallback returns a saved picture's uri on the main thread.
 * CameraOrientationListener turns device degrees into a Surface rotation held in a MutableIntState
 * and reports each change, the same kind of state CameraPreviewView reads to turn the controls.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.Surface
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The camera: its preview with the controls over it. A taken picture is saved to a file in the
 * cache and handed to onImageCaptured (false: from the camera; true: picked from the gallery).
 */
fun CameraView(onImageCaptured: (Uri, Boolean) -> Unit, onError: (Throwable) -> Unit, composer: Composer, changed: Int) {
    // Every call must reach endRestartGroup below; the scope registered there calls CameraView
    // again with the same arguments.
    val restart = composer.startRestartGroup(-1853260466)
    val context = LocalContext.current
    // The lens starts as the back camera. Reading intValue below makes a change recompose this
    // call, and the new lens restarts the binding effect in CameraPreviewView.
    val lensFacing = remember { mutableIntStateOf(CameraSelector.LENS_FACING_BACK) }
    // The Ref is remembered once, so the same ImageCapture survives recomposition. The action
    // handler and the rotation handler both receive the Ref rather than the capture itself.
    val imageCapture = remember { Ref.ObjectRef<ImageCapture>().apply { element = ImageCapture.Builder().build() } }
    // OpenDocument lets the user pick an existing file; its result reaches onImageCaptured through
    // CameraViewGalleryResult.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        CameraViewGalleryResult(onImageCaptured),
    )
    // The handler is rebuilt only when one of the two callbacks changes. The context, launcher,
    // Ref and lens state are not keys, so a handler keeps the ones it captured when it was built.
    val onAction = remember(onImageCaptured, onError) {
        CameraViewActionHandler(imageCapture, context, onImageCaptured, onError, galleryLauncher, lensFacing)
    }
    // The lens goes down as a plain Int, so a switch recomposes this call with the new value
    // instead of sharing the state.
    CameraPreviewView(
        imageCapture.element,
        CameraViewRotationHandler(imageCapture),
        lensFacing.intValue,
        onAction,
        composer,
        0,
        0,
    )
    restart.endRestartGroup()?.updateScope(CameraViewComposable(onImageCaptured, onError, changed)::invoke)
}

/**
 * The camera's preview bound to the screen's lifecycle, the lens lensFacing picks, with the
 * camera controls over it. Device turns go to onRotationChanged.
 */
fun CameraPreviewView(
    imageCapture: ImageCapture,
    onRotationChanged: (Int) -> Unit,
    lensFacing: Int,
    cameraUIAction: (CameraUIAction) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restart = composer.startRestartGroup(1062353370)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Preview, PreviewView and the provider holder are remembered, so a rebind after a lens change
    // reuses them rather than creating new surfaces.
    val preview = remember { Preview.Builder().build() }
    val previewView = remember { PreviewView(context) }
    val provider = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    // Surface rotation constants run from 0 to 3, so multiplying by 90 below gives 0, 90, 180 or
    // 270 degrees for the controls.
    val rotation = remember { mutableIntStateOf(Surface.ROTATION_0) }
    // The selector is rebuilt on each recomposition, but only the effect reads it, and that effect
    // reruns only when lensFacing changes.
    val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
    // Keyed on the lens: a switch cancels a bind still in progress and binds again with the new
    // selector.
    LaunchedEffect(lensFacing) {
        bindCameraToLifecycle(lensFacing, context, lifecycleOwner, cameraSelector, preview, imageCapture, previewView, provider)
    }
    // Keyed on Unit, so this is set up once while the view is in the composition and disposed when
    // it leaves. It receives the rotation state and the provider holder it may need to release.
    DisposableEffect(Unit, CameraPreviewViewDisposableEffect(context, onRotationChanged, rotation, provider))
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory returns the remembered PreviewView, so the view the camera binds to is the
        // same one placed on screen.
        AndroidView(CameraPreviewViewSurfaceFactory(previewView), Modifier.fillMaxSize(), CameraPreviewViewUpdateLogger)
        // Example: ROTATION_90 has value 1, so the controls are turned by 90 degrees.
        CameraControls(rotation.intValue * 90, cameraUIAction, composer, 0)
    }
    restart.endRestartGroup()?.updateScope(
        CameraPreviewViewComposable(imageCapture, onRotationChanged, lensFacing, cameraUIAction, changed, defaults)::invoke,
    )
}

/** Hands a saved picture (or the capture's failure) back on the main thread. */
internal class ImageSavedCallback(
    private val photoFile: File,
    private val context: Context,
    private val onImageCaptured: (Uri, Boolean) -> Unit,
    private val onError: (Throwable) -> Unit,
) : ImageCapture.OnImageSavedCallback {
    /**
     * Posting through the main looper runs both results below on the main thread, whatever thread
     * CameraX calls them from.
     */
    private val main = Handler(Looper.getMainLooper())

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // savedUri is nullable, so the uri of the file written to is used in its place.
        val uri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
        // false marks a camera capture, as opposed to a gallery pick.
        main.post { onImageCaptured(uri, false) }
    }

    override fun onError(exception: ImageCaptureException) {
        main.post { onError.invoke(exception) }
    }
}

/** Turns the device's orientation in degrees into a display rotation and reports each change. */
internal class CameraOrientationListener(
    context: Context,
    private val onRotationChanged: (Int) -> Unit,
    private val rotation: MutableIntState,
) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN is reported when the device lies flat; it is skipped, so the last
        // rotation stays.
        if (orientation == ORIENTATION_UNKNOWN) return
        // Each band is 90 degrees wide and centred on a right angle, and it maps to the opposite
        // display rotation. Example: 100 gives ROTATION_270, 300 gives ROTATION_90, and both 350
        // and 10 give ROTATION_0.
        val newRotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        // Only a change of band writes the state and calls back, so small movements inside a band
        // cause no recomposition and no callback.
        if (newRotation != rotation.intValue) {
            rotation.intValue = newRotation
            onRotationChanged(newRotation)
        }
    }
}

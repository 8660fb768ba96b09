/*
 * Turns CameraUIAction events into camera work. TakePicture makes a timestamped JPEG path and
 * mirrors the image for lens value 0. It reads the current ImageCapture through the ObjectRef and
 * saves through ImageSavedCallback, which gets onImageCaptured and onError. SwitchCamera toggles
 * the shared lensFacing state, and any other action does nothing.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableIntState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

internal class CameraViewActionHandler(
    private val imageCapture: Ref.ObjectRef<ImageCapture>,
    private val context: Context,
    private val onImageCaptured: (Uri, Boolean) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val galleryLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    private val lensFacing: MutableIntState): Function1<CameraUIAction, Unit> {

    private companion object {
        /**
         * The executor sits in the companion, so every handler instance shares one background
         * thread, and saves run one after another.
         */
        private val captureExecutor = Executors.newSingleThreadExecutor()
    }

    override fun invoke(cameraUIAction: CameraUIAction) {
        when (cameraUIAction) {
            is CameraUIAction.TakePicture -> {
                // Lens value 0 counts as front, so the saved image is mirrored. Any other value
                // counts as back.
                val isFrontCamera = lensFacing.intValue == 0

                val originTime = System.currentTimeMillis()
                // Each capture gets its own cache subfolder named by the current millis, such as
                // cacheDir/1234567890123.
                var photoFile = File(context.cacheDir, "$originTime")
                photoFile.mkdirs()
                // If mkdirs could not make the folder, the file is placed directly in filesDir
                // instead.
                if (!photoFile.exists()){
                    photoFile = context.filesDir
                }

                // This is a second clock read, so the name can differ from the folder by a few
                // milliseconds. Locale.US keeps the digits ASCII on any device locale.
                photoFile = File(photoFile, SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss-SSS",
                    Locale.US
                ).format(System.currentTimeMillis()) + ".jpg")

                // Create output options object which contains file + metadata
                val metadata = ImageCapture.Metadata()
                // Setting this flag makes the saved front-camera image come out mirrored left to
                // right.
                metadata.isReversedHorizontal = isFrontCamera
                //provide metadata & destination
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

                // The save callback runs on a shared single-thread executor, not on the main thread.
                imageCapture.element.takePicture(
                    outputOptions, captureExecutor, ImageSavedCallback(
                        photoFile,
                        context,
                        onImageCaptured,
                        onError
                    )
                )



            }
            is CameraUIAction.SwitchCamera -> {
                // Value 1 becomes 0. Any other value, including 0, becomes 1.
                lensFacing.intValue = if (lensFacing.intValue == 1) 0 else 1
            }
            else -> {}
        }
    }
}

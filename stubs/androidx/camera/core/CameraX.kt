// Stand-in for androidx.camera:camera-core (CameraX, not served). Only the members the app calls.
// A camera device here has no frames: a bound preview shows nothing, and a capture ends with an
// error and writes nothing.
package androidx.camera.core

import java.io.File
import java.util.concurrent.Executor

/** Which camera to use: the lens facing LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK

        fun requireLensFacing(lensFacing: Int): Builder = apply { this.lensFacing = lensFacing }

        fun build(): CameraSelector = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

/** A use case bound to a camera. */
abstract class UseCase

/** The preview use case: frames go to the surface provider set here (none come). */
class Preview private constructor() : UseCase() {
    /** Where preview frames are drawn (a PreviewView's). */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: Any)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}

/** A failed capture. */
class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

/** The still-picture use case. */
class ImageCapture private constructor() : UseCase() {
    /** The rotation (Surface.ROTATION_*) the saved picture is turned to. */
    var targetRotation: Int = 0

    /** Set by the provider while this use case is bound to a camera. */
    internal var bound: Boolean = false

    class Metadata {
        var isReversedHorizontal: Boolean = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()

            fun setMetadata(metadata: Metadata): Builder = apply { this.metadata = metadata }

            fun build(): OutputFileOptions = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    /**
     * Takes a picture into the options' file. No frame ever comes from the camera here, so the
     * callback gets an error on the executor and the file is not written.
     */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val error = if (bound) {
            ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera gave no frame", null)
        } else {
            ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)
        }
        executor.execute { callback.onError(error) }
    }

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    companion object {
        const val ERROR_CAPTURE_FAILED = 2
        const val ERROR_INVALID_CAMERA = 4
    }
}

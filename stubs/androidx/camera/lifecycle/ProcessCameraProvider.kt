// Stand-in for androidx.camera:camera-lifecycle's ProcessCameraProvider (CameraX, not served): binds
// use cases to a lifecycle; the camera behind it gives no frames.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /** Binds the use cases to the camera the selector picks while the owner is not destroyed. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Any {
        useCases.forEach { useCase ->
            bound += useCase
            (useCase as? ImageCapture)?.bound = true
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(*useCases)
        })
        return selector
    }

    fun unbind(vararg useCases: UseCase) {
        useCases.forEach { useCase ->
            bound -= useCase
            (useCase as? ImageCapture)?.bound = false
        }
    }

    fun unbindAll() = unbind(*bound.toTypedArray())

    companion object {
        private val instance = ProcessCameraProvider()

        /** The process's provider, ready at once. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            SettableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}

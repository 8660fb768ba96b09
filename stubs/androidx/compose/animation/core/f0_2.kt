// Stand-in for an R8-merged Compose class (animation.core, obfuscated name) whose instances the app
// returns as DisposableEffectResults; the kind picks the cleanup. Kind 12: CameraPreviewView leaves
// the composition (the orientation listener stops, the camera provider unbinds).
package androidx.compose.animation.core

import android.view.OrientationEventListener
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class f0_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> {
                (first as OrientationEventListener).disable()
                @Suppress("UNCHECKED_CAST")
                (second as MutableState<ProcessCameraProvider?>).value?.unbindAll()
            }
        }
    }
}

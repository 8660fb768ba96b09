// Stand-in for androidx.camera:camera-view's PreviewView (CameraX, not served): a plain view that
// would show the camera's frames; here none come, so it stays empty.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {
    /** Takes the preview's surface requests; with no frames nothing is drawn. */
    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { }
}

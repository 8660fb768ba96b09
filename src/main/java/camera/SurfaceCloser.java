/*
 * Force-closes deferrable surfaces when any of three flags is set. The flags come either from the
 * config sets, checked for SurfaceCompat, RepeatingCaptureCompat and ImageCaptureCompat entries,
 * or directly from the boolean constructor.
 */
package camera;

import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.t0_2;

import compat.ImageCaptureCompat;
import compat.RepeatingCaptureCompat;
import compat.SurfaceCompat;

import java.util.List;

public final class SurfaceCloser {
    public final boolean hasSurfaces;
    public final boolean hasRepeatingCapture;
    public final boolean hasImageCapture;

    public SurfaceCloser(t0_2 conflictCameraConfigs, t0_2 compatibilityConfigInfo) {
        // The surface flag is read from the compatibility configs, and the other two flags are
        // read from the conflict configs.
        this.hasSurfaces = compatibilityConfigInfo.b(SurfaceCompat.class);
        this.hasRepeatingCapture = conflictCameraConfigs.b(RepeatingCaptureCompat.class);
        this.hasImageCapture = conflictCameraConfigs.b(ImageCaptureCompat.class);
    }

    public final void closeDeferrableSurfaces(List deferrableSurfaces) {
        // With all three flags false, the list is left untouched. A null list returns before
        // logging, and an empty list logs the message without closing anything.
        if (this.hasSurfaces || this.hasRepeatingCapture || this.hasImageCapture) {
            if (deferrableSurfaces == null) {
                return;
            }
            for (a0_2 surface : (List<a0_2>) deferrableSurfaces) {
                surface.a();
            }
            org.osmdroid.tileprovider.modules.e_2.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    public SurfaceCloser(boolean hasDeferrableSurfaces, boolean hasRepeatingCapture, boolean hasImageCaptureChecker) {
        this.hasSurfaces = hasDeferrableSurfaces;
        this.hasRepeatingCapture = hasRepeatingCapture;
        this.hasImageCapture = hasImageCaptureChecker;
    }
}

/*
 * Holds shared camera defaults: one executor, a 320×240 preview size, and a camera service looked
 * up from the compat registry for each instance.
 */
package camera;

import android.util.Size;

import compat.CameraServiceCompat;
import compat.CompatRegistry;

import support.DefaultExecutor;

public final class CameraSizeProvider {
    public static final DefaultExecutor DEFAULT_EXECUTOR = new DefaultExecutor();
    public static final Size PREVIEW_SIZE = new Size(320, 240);
    public final CameraServiceCompat cameraService = (CameraServiceCompat) CompatRegistry.get(CameraServiceCompat.class);
}

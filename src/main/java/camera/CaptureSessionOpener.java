/*
 * Opens a camera capture session once every output surface is available. openCaptureSession
 * gathers each entry's surface future and combines them into one list future. When that future
 * completes, it runs SessionOpenFunction with the device, session config, dispatcher and capture
 * configs, both steps on the default scheduler. An instance records whether the configs contain
 * SessionFeatureCompat. If they do, initFuture comes from a ConditionCallable; if not, it is an
 * already-completed null result.
 */
package camera;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.t0_2;

import chain.ChainedFuture;
import chain.CombinedListFuture;

import com.quanoria.android.apps.roomtrip.dao.TripUtils;

import compat.SessionFeatureCompat;

import futures.ObservableFuture;

import java.util.ArrayList;
import java.util.List;

import results.ImmediateResults;

import session.AppSessionConfig;
import app.capture.ConditionCallable;
import session.OpenerStateCallback;
import session.SessionOpenFunction;
import session.SurfaceEntry;

import threading.CameraDispatcher;

import util.CursorQueryUtil;

public final class CaptureSessionOpener {
    public androidx.concurrent.futures.b_2 completer;
    public boolean closed;
    public final ObservableFuture initFuture;
    public final boolean hasSessionFeature;
    public final Object lock = new Object();
    public final OpenerStateCallback stateCallback = new OpenerStateCallback(this);

    public CaptureSessionOpener(t0_2 conflictCameraConfigs) {
        // The assignment inside the condition both stores the flag and chooses how initFuture is
        // made.
        if (this.hasSessionFeature = conflictCameraConfigs.b(SessionFeatureCompat.class)) {
            this.initFuture = CursorQueryUtil.toFuture(new ConditionCallable(this, 6));
        } else {
            this.initFuture = ImmediateResults.of(null);
        }
    }

    public static ChainedFuture openCaptureSession(CameraDevice device, AppSessionConfig appSessionConfig, CameraDispatcher cameraThreadDispatcher, List captureConfigs, ArrayList surface) {
        ArrayList arrayList = new ArrayList();
        // Surface futures are taken in entry order, so the combined list matches the order of the
        // surface list.
        for (SurfaceEntry entry : (ArrayList<SurfaceEntry>) surface) {
            arrayList.add(entry.getSurfaceFuture());
        }
        return ChainedFuture.of(new CombinedListFuture(new ArrayList(arrayList), false, TripUtils.getDefaultScheduler())).thenAsync(new SessionOpenFunction(appSessionConfig, device, cameraThreadDispatcher, captureConfigs), TripUtils.getDefaultScheduler());
    }
}

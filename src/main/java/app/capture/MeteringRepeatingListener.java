/*
 * On notification, rebuilds the metering session's config. Then, if an attach listener is present,
 * it checks through the camera control whether metering repeating is attached. When the check
 * reports true, it posts a task carrying the camera id, the session config and the holder to the
 * camera control's executor.
 */
package app.capture;

import java.util.concurrent.ExecutionException;

import core.FutureCallbacks;

public final class MeteringRepeatingListener implements androidx.camera.core.impl.z0_2 {
    public final MeteringState state;

    public MeteringRepeatingListener(MeteringState state) {
        this.state = state;
    }

    @Override
    public final void a() {
        MeteringState meteringRepeatingSession = this.state;
        // The config is recreated before the check, so if the control's M refers to this same
        // state, the posted task carries the new config.
        meteringRepeatingSession.sessionConfig = meteringRepeatingSession.createSessionConfig();
        ConditionCallable runnable = (ConditionCallable) meteringRepeatingSession.attachListener;
        if (runnable != null) {
            androidx.camera.camera2.internal.i_2 realCameraControl = (androidx.camera.camera2.internal.i_2) runnable.target;
            realCameraControl.getClass();
            boolean attached;
            try {
                // get blocks the calling thread until the check finishes. An interruption or an
                // execution failure is rethrown as an unchecked RuntimeException.
                attached = ((Boolean) FutureCallbacks.create(new ConditionCallable(realCameraControl, 1)).get()).booleanValue();
            } catch (InterruptedException | ExecutionException e9) {
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e9);
            }
            // Nothing is posted when the check reports false.
            if (attached) {
                MeteringState meteringRepeatingSession2 = realCameraControl.M;
                androidx.camera.core.impl.c1 sessionConfig = (androidx.camera.core.impl.c1) meteringRepeatingSession2.sessionConfig;
                MeteringHolder holder = (MeteringHolder) meteringRepeatingSession2.holder;
                String cameraId = androidx.camera.camera2.internal.i_2.t(meteringRepeatingSession2);
                realCameraControl.c.execute(new androidx.camera.camera2.internal.c_2(realCameraControl, cameraId, sessionConfig, holder, 1));
            }
        }
    }
}

/*
 * Applies a use-case change to a camera implementation, with the type choosing between marking a
 * use case active and resetting it. Both paths log the change, update the attach state under the
 * use-case id with the given configs, and end by calling H(); the reset path also calls b() and
 * A(), and calls x() when the camera is OPENED.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.c1;
import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.h1_2;
import androidx.camera.core.impl.j1_2;

public final class c_2 implements Runnable {
    public final int type;
    public final i_2 owner;
    public final String useCaseId;
    public final c1 useCaseConfig;
    public final j1_2 sessionConfig;

    public c_2(i_2 camera2CameraImpl, String str, c1 config, j1_2 sessionConfig2, int i) {
        this.type = i;
        this.owner = camera2CameraImpl;
        this.useCaseId = str;
        this.useCaseConfig = config;
        this.sessionConfig = sessionConfig2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                i_2 camera2CameraImpl = this.owner;
                String str = this.useCaseId;
                camera2CameraImpl.q("Use case " + str + " ACTIVE", null);
                h1_2 attachState = camera2CameraImpl.a;
                c1 config = this.useCaseConfig;
                j1_2 session = this.sessionConfig;
                // Creates the attach entry for an id not seen before, so a use case activated
                // before attachment still gets an entry to mark.
                g1_2 attachInfo = (g1_2) attachState.b.get(str);
                if (attachInfo == null) {
                    attachInfo = new g1_2(config, session);
                    attachState.b.put(str, attachInfo);
                }
                // The entry is flagged d before h() refreshes its configs and H() runs.
                attachInfo.d = true;
                attachState.h(str, config, session);
                camera2CameraImpl.H();
                return;
            default:
                i_2 camera2CameraImpl2 = this.owner;
                String str2 = this.useCaseId;
                c1 useCaseConfig2 = this.useCaseConfig;
                j1_2 sessionConfig2 = this.sessionConfig;
                camera2CameraImpl2.q("Use case " + str2 + " RESET", null);
                camera2CameraImpl2.a.h(str2, useCaseConfig2, sessionConfig2);
                // After the configs are updated, b() and A() run, then H(), and x() is reached
                // only while the camera is OPENED.
                camera2CameraImpl2.b();
                camera2CameraImpl2.A();
                camera2CameraImpl2.H();
                if (camera2CameraImpl2.d == Camera2CameraImpl$InternalState.OPENED) {
                    camera2CameraImpl2.x();
                    return;
                }
                return;
        }
    }
}

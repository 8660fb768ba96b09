/*
 * Runs one of two camera controller actions chosen by type. Type 0 re-adds the session state's
 * result listener to the controller, and any other value calls refresh.
 */
package app.capture;

public final class CameraTaskRunnable implements Runnable {
    public final int type;
    public final Camera2Controller owner;

    public CameraTaskRunnable(Camera2Controller owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.owner.addCaptureResultListener((CaptureResultListener) this.owner.sessionState.resultListener);
                return;
            default:
                this.owner.refresh();
                return;
        }
    }
}

/*
 * Watches capture results until one meets an optional convergence condition or a sensor-time
 * timeout expires, then settles completer. The future is created when the object is built, from a
 * ConditionCallable over this waiter. completer is not set in the constructor and must be assigned
 * before the first checkResult call, or that call throws a NullPointerException. checkResult
 * returns true once the waiter has finished and false while it keeps waiting.
 */
package app.capture;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import adapter.CompleterFuture;
import core.FutureCallbacks;

public final class CaptureResultWaiter implements CaptureResultListener {
    public final CaptureCondition captureConfig;
    public androidx.concurrent.futures.b_2 completer;
    /**
     * Taken from the first result that carries a timestamp and never changed afterwards. It is
     * volatile so that reads on other threads see the assignment.
     */
    public volatile Long firstTimestamp = null;
    public final CompleterFuture future = FutureCallbacks.create(new ConditionCallable(this, 3));
    public final long timeoutNanos;

    public CaptureResultWaiter(long timeoutNanos, CaptureConditionImpl captureConfig) {
        this.timeoutNanos = timeoutNanos;
        this.captureConfig = captureConfig;
    }

    @Override
    public final boolean checkResult(TotalCaptureResult totalCaptureResult) {
        Long timestamp = totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp != null && this.firstTimestamp == null) {
            this.firstTimestamp = timestamp;
        }
        Long firstTimestamp = this.firstTimestamp;
        // Elapsed time is measured in sensor time from the first timestamp, and a timeoutNanos of
        // 0 disables the limit. Example: with a limit of 1000000000, a first timestamp of
        // 5000000000 and a current one of 6200000000, the gap of 1200000000 exceeds the limit, so
        // the completer gets null.
        if (0 != this.timeoutNanos && firstTimestamp != null && timestamp != null && timestamp.longValue() - firstTimestamp.longValue() > this.timeoutNanos) {
            this.completer.a(null);
            org.osmdroid.tileprovider.modules.e_2.d("Camera2CapturePipeline", "Wait for capture result timeout, current:" + timestamp + " first: " + firstTimestamp);
            return true;
        }
        CaptureCondition cameraCaptureCallback = this.captureConfig;
        if (cameraCaptureCallback != null) {
            boolean ready;
            // Mode 1 checks convergence with false and every other mode with true. With a null
            // condition, the first result that does not time out is accepted.
            switch (((CaptureConditionImpl) cameraCaptureCallback).mode) {
                case 1: {
                    int checkMode = CaptureSequence.CHECK_MODE;
                    ready = Camera2FlashMode.isConverged(totalCaptureResult, false);
                    break;
                }
                default: {
                    int checkMode = FlashSequenceTask.CHECK_MODE;
                    ready = Camera2FlashMode.isConverged(totalCaptureResult, true);
                    break;
                }
            }
            if (!ready) {
                return false;
            }
        }
        this.completer.a(totalCaptureResult);
        return true;
    }
}

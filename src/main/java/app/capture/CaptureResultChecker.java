/*
 * Declares a capture-result check with readiness, reset and a per-result future.
 */
package app.capture;

import android.hardware.camera2.TotalCaptureResult;

import future.ResultFuture;

public interface CaptureResultChecker {
    boolean isReady();

    void reset();

    ResultFuture onCaptureResult(TotalCaptureResult totalCaptureResult);
}

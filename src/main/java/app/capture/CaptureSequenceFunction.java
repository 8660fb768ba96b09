/*
 * Builds and runs a still-capture sequence once the preceding future completes. It assembles a
 * CaptureSequence from the controller's pipeline, adds pre-capture and flash steps, optionally
 * waits for a capture result, and then chains the submit step. Every transform runs on the
 * sequence's executor. A listener on the flash step is attached to the final future, and the
 * result is wrapped with FutureValues.nonCancelling before it is returned.
 */
package app.capture;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import async.FutureValues;
import chain.ChainedFuture;
import chain.FutureFunction;
import future.ResultFuture;

public final class CaptureSequenceFunction implements FutureFunction {
    public final Camera2Controller camera;
    public final int captureMode;
    public final int flashMode;
    public final List tasks;
    public final int templateType;

    public CaptureSequenceFunction(Camera2Controller camera, List tasks, int templateType, int captureMode, int flashMode) {
        this.camera = camera;
        this.tasks = tasks;
        this.templateType = templateType;
        this.captureMode = captureMode;
        this.flashMode = flashMode;
    }

    @Override
    public final ResultFuture apply(Object obj) {
        Void r52 = (Void) obj;
        Camera2FlashMode flashMode = this.camera.capturePipeline;
        androidx.compose.ui.input.pointer.c_2 iVar = new androidx.compose.ui.input.pointer.c_2(flashMode.quirks, 1);
        CaptureSequence captureSequence = new CaptureSequence(flashMode.template, flashMode.executor, flashMode.controller, flashMode.legacyDevice, iVar);
        ArrayList steps = captureSequence.tasks;
        Camera2Controller controller = flashMode.controller;
        // Template type 0 puts a PreCaptureTask at the head of the step list.
        if (this.templateType == 0) {
            steps.add(new PreCaptureTask(controller));
        }
        int i11 = this.captureMode;
        if (flashMode.hasFlashUnit) {
            boolean z10 = false;
            // FlashSequenceTask is chosen when torch-as-flash is enabled, the pipeline template is
            // 3, or the requested flash mode is 1. Otherwise CaptureAction is chosen. Without a
            // flash unit, neither step is added.
            if (flashMode.torchAsFlash.enabled || flashMode.template == 3 || this.flashMode == 1) {
                z10 = true;
            }
            if (z10) {
                steps.add(new FlashSequenceTask(controller, i11, flashMode.executor));
            } else {
                steps.add(new CaptureAction(controller, i11, iVar));
            }
        }
        ResultFuture completableFuture = FutureValues.immediate(null);
        FlashModeStep flashModeController = captureSequence.flashStep;
        Executor executor = captureSequence.executor;
        // With no steps, both the pre-capture wait and the condition stage are skipped, and
        // submission chains directly onto an already completed future.
        if (!steps.isEmpty()) {
            ResultFuture preCaptureFuture;
            // The waiter uses timeout 0, which means no limit, and a null condition, so the first
            // result it checks completes it.
            if (flashModeController.needsPreCaptureResult()) {
                CaptureResultWaiter waitForAeStableCapture = new CaptureResultWaiter(0L, null);
                captureSequence.camera.addCaptureResultListener(waitForAeStableCapture);
                preCaptureFuture = waitForAeStableCapture.future;
            } else {
                preCaptureFuture = FutureValues.immediate(null);
            }
            completableFuture = ChainedFuture.from(preCaptureFuture).transform(new PreCaptureFunction(captureSequence, i11), executor).transform(new ConditionCallable(captureSequence, 0), executor);
        }
        ChainedFuture captureFuture = ChainedFuture.from(completableFuture).transform(new CaptureSubmitFunction(captureSequence, this.tasks, i11), executor);
        // The flash step must be non-null before the listener captures it. A null value fails
        // here, after the capture chain has been built.
        Objects.requireNonNull(flashModeController);
        captureFuture.addListener(new androidx.camera.camera2.internal.a_2(flashModeController, 2), executor);
        return FutureValues.nonCancelling(captureFuture);
    }
}

/*
 * Adapts task completion callbacks to a suspended coroutine. Both success and failure resume the
 * continuation with a successful null result, so the caller continues either way and never sees
 * the exception.
 */
package com.quanoria.android.apps.corelocation;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import tasks.TaskCompletionListener;
import tasks.FailureListener;

public final class SuspendingCallbacks implements TaskCompletionListener, FailureListener {
    public final Continuation continuation;

    public SuspendingCallbacks(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete() {
        Object result = Result.constructor_impl(null);
        continuation.resumeWith(result);
    }

    @Override
    public void onFailure(Exception exc) {
        v0_2.n(exc, "it");
        // The exception is discarded; a failure is indistinguishable from success to the resumed
        // coroutine.
        Object result = Result.constructor_impl(null);
        continuation.resumeWith(result);
    }
}

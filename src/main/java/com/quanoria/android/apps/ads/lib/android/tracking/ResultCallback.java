/*
 * Bridges a consent form's completion callback to a suspended coroutine. handleResult resumes the
 * continuation with a failure when a FormError arrives and with the unit value when the result is
 * null. The kind chosen at construction selects one of three branches, but all three act
 * identically, so kind never changes the outcome.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

import com.google.android.ump.FormError;

import completion.CompletionListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import unit.Unit2;

public final class ResultCallback implements CompletionListener {
    public final int kind;
    public final Continuation continuation;

    /**
     * The continuation is a SafeContinuation, so handleResult must be called at most once. A
     * second resume on it throws IllegalStateException.
     */
    public ResultCallback(int kind, SafeContinuation continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override // completion.CompletionListener
    public final void handleResult(FormError result) {
        switch (this.kind) {
            case 0:
                if (result != null) {
                    // toError converts the form error so the awaiting coroutine resumes by
                    // throwing it.
                    this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(TrackingExtensionsKt.toError(result))));
                    return;
                } else {
                    // A null result counts as success here, so the awaiting coroutine continues
                    // normally with Unit2.
                    this.continuation.resumeWith(Result.constructor_impl(Unit2.INSTANCE));
                    return;
                }
            case 1:
                if (result != null) {
                    this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(TrackingExtensionsKt.toError(result))));
                    return;
                } else {
                    this.continuation.resumeWith(Result.constructor_impl(Unit2.INSTANCE));
                    return;
                }
            default:
                if (result != null) {
                    this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(TrackingExtensionsKt.toError(result))));
                    return;
                } else {
                    this.continuation.resumeWith(Result.constructor_impl(Unit2.INSTANCE));
                    return;
                }
        }
    }
}

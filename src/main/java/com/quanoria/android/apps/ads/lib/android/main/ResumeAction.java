/*
 * Resumes a coroutine continuation with the unit value when invoked as an ad callback. The kind
 * fixed at construction chooses the policy: kind 0 resumes unconditionally, while every other kind
 * first checks isActive.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import functions.AdCallback;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import unit.Unit2;

public final class ResumeAction implements AdCallback {
    public final int kind;
    public final CancellableContinuation continuation;

    public ResumeAction(CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    public final void resume() {
        switch (this.kind) {
            case 0:
                // Kind 0 skips the isActive check, so it resumes even when the continuation is no
                // longer active.
                this.continuation.resumeWith(Result.constructor_impl(Unit2.INSTANCE));
                return;
            default:
                // Only resume while the continuation has not been cancelled or completed.
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(Result.constructor_impl(Unit2.INSTANCE));
                    return;
                }
                return;
        }
    }

    @Override // functions.AdCallback
    public final Object invoke() {
        // Both branches delegate to resume, which makes the kind decision itself, so invoke always
        // returns Unit2.INSTANCE.
        switch (this.kind) {
            case 0:
                resume();
                return Unit2.INSTANCE;
            default:
                resume();
                return Unit2.INSTANCE;
        }
    }
}

/*
 * Adapts a cancellable coroutine continuation to a k_2 callback, with index choosing how the
 * argument to invoke is delivered. Indexes 0 and 1 cast the argument to Boolean and resume through
 * resume, and index 2 forwards an unboxed Result. Any other index resumes with t_2.a, and invoke
 * returns t_2.a in every case.
 */
package com.quanoria.android.apps.ads.lib.android.main;

import gh.t_2;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import ph.k_2;

public final class ContinuationResumer implements k_2 {
    public final int index;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ContinuationResumer(kotlinx.coroutines.CancellableContinuationImpl continuation, int index) {
        this.index = index;
        this.continuation = continuation;
    }

    /**
     * Both switch branches resume with the same Boolean success Result, so the index does not
     * change what this method does.
     */
    public final void resume(boolean value) {
        int i = this.index;
        Continuation continuation = this.continuation;
        switch (i) {
            case 0:
                continuation.resumeWith(Result.constructor_impl(Boolean.valueOf(value)));
                break;
            default:
                continuation.resumeWith(Result.constructor_impl(Boolean.valueOf(value)));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        t_2 unit = t_2.a;
        int i = this.index;
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        switch (i) {
            case 0:
                // A non-Boolean argument throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                resume(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                resume(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                Object value = ((Result) obj).unbox_impl();
                // The Result is forwarded only while continuation.isActive() holds; otherwise it is
                // dropped.
                if (continuation.isActive()) {
                    continuation.resumeWith(Result.constructor_impl(Result.box_impl(value)));
                }
                return unit;
            // Any index other than 0, 1 or 2 ignores the argument.
            default:
                continuation.resumeWith(Result.constructor_impl(unit));
                return unit;
        }
    }
}

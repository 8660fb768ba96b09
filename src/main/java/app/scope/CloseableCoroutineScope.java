/*
 * A coroutine scope over a fixed context that works with try-with-resources. Closing it cancels
 * the Job found in that context, and in kotlinx.coroutines that also cancels the Job's child
 * coroutines.
 */
package app.scope;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        v0_2.n(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public void close() {
        // When the context holds no element under Job.Key, close does nothing.
        Job.Key key = Job.Key;
        Job job = (Job) this.coroutineContext.get(key);
        if (job != null) {
            // Passing null cancels without a specific cause. Closing again after the Job is
            // already cancelled has no further effect.
            job.cancel(null);
        }
    }
}

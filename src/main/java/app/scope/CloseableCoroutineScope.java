package app.scope;

import app.events.CoroutineKeys;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.coroutines.i_2;

import kotlinx.coroutines.b1;
import kotlinx.coroutines.y_2;

/**
 * Closing acts only on the job element stored in the context; the context itself is kept
 * unchanged.
 */
public final class CloseableCoroutineScope implements AutoCloseable, y_2 {
    public final i_2 coroutineContext;

    public CloseableCoroutineScope(i_2 coroutineContext) {
        v0_2.n(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public i_2 p() {
        return this.coroutineContext;
    }

    @Override
    public void close() {
        // When the context holds no element under CoroutineKeys.JOB, close does nothing.
        CoroutineKeys key = CoroutineKeys.JOB;
        b1 job = (b1) this.coroutineContext.get(key);
        if (job != null) {
            job.a(null);
        }
    }
}

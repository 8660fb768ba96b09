package loader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A load run off the main thread: the worker does the load, then postResult hands the result to
 * the worker on the main thread, marked cancelled when the load was cancelled or failed.
 */
public final class BackgroundLoadTask {
    public final AtomicBoolean taskInvoked = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final Worker worker;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BackgroundLoadTask(Worker worker) {
        this.worker = worker;
    }

    public void postResult(Object result) {
        mainHandler.post(() -> worker.onFinished(result, cancelled.get()));
    }

    /** The load itself (c) and what is done with its end on the main thread. */
    public interface Worker {
        Object c();

        void onFinished(Object result, boolean cancelled);
    }
}

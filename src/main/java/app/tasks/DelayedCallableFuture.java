/*
 * Schedules a Callable for a fixed wall-clock time and exposes it as a RunnableScheduledFuture.
 * The constructor builds the backing future through CursorQueryUtil.getFuture with a kind-0
 * RemoteIntentTask, whose attachCompleter stores the completer in result. run() then claims that
 * completer and completes it with the Callable's outcome. cancel, get and the status queries
 * forward to the backing future.
 */
package app.tasks;

import android.os.Handler;

import futures.CompleterFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import util.CursorQueryUtil;

/**
 * A {@link RunnableScheduledFuture} with a target trigger time that, when run, calls its {@link Callable}
 * and completes with the result.
 */
public final class DelayedCallableFuture implements RunnableScheduledFuture {
    /**
     * Holds the completer until run() claims it with getAndSet(null). A second run, or a run
     * before the completer is stored, finds null and does nothing.
     */
    public final AtomicReference result = new AtomicReference<>(null);
    public final long triggerTimeMillis;
    public final Callable callable;
    public final CompleterFuture future;

    public DelayedCallableFuture(Handler handler, long triggerTimeMillis, Callable callable) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        this.future = CursorQueryUtil.getFuture(new RemoteIntentTask(this, handler, callable));
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterrupt) {
        return this.future.cancel(mayInterrupt);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders tasks by remaining delay, so the earlier trigger time sorts first.
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), ((Delayed) obj).getDelay(TimeUnit.MILLISECONDS));
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.future.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Based on System.currentTimeMillis, so the delay moves with wall-clock changes. For
        // example, 1500 ms left gives 1 from getDelay(SECONDS) because convert truncates, and the
        // value turns negative once the time has passed.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // java.util.concurrent.RunnableScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.concurrent.futures.b_2 completer = (androidx.concurrent.futures.b_2) this.result.getAndSet(null);
        if (completer != null) {
            // A returned value is passed to a(), while an Exception thrown by the Callable is
            // passed to b().
            try {
                completer.a(this.callable.call());
            } catch (Exception e) {
                completer.b(e);
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        // The timed get skips CompleterFuture and waits directly on its delegate.
        return this.future.delegate.get(timeout, timeUnit);
    }
}

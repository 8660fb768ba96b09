/*
 * Runs each submitted Runnable on a pool of exactly two threads built by PoolThreadFactory;
 * further tasks queue until one of the two threads is free.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.PoolThreadFactory;

public final class FixedThreadExecutor implements Executor {

    public static volatile FixedThreadExecutor instance;
    public final ExecutorService pool;

    public FixedThreadExecutor() {
        this.pool = Executors.newFixedThreadPool(2, new PoolThreadFactory(this));
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.pool.execute(runnable);
    }
}

/*
 * Creates an executor's threads and names each one pool-thread-N, where N counts up from 1 for
 * each thread this factory makes.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the numbered worker threads of an executor's pool.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final Object owner;
    /**
     * The counter is atomic, so concurrent calls to newThread never get the same number.
     */
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet returns the new value, so the first thread is pool-thread-1. The thread
        // is returned unstarted.
        return new Thread(runnable, "pool-thread-" + count.incrementAndGet());
    }
}

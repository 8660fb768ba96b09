/*
 * Runs a thread that waits up to timeoutMillis on a one-count latch. If the wait runs out or is
 * interrupted, it calls onTimeout on the owner and sets timedOut. The owner is held weakly, and
 * the thread starts in the constructor.
 */
package app.timeout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch latch;
    public final WeakReference<TimeoutListener> ownerRef;
    public boolean timedOut;
    public final long timeoutMillis;

    public TimeoutWatchdog(TimeoutListener owner, long timeoutMillis) {
        this.ownerRef = new WeakReference<>(owner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    @Override
    public final void run() {
        Reference shouldRespondRef = this.ownerRef;
        try {
            // await returns false only when time runs out. A countdown at 2 s of a 5 s timeout
            // returns true and skips the callback.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener shouldRespond = (TimeoutListener) shouldRespondRef.get();
                // If the owner was already collected, nothing is called and timedOut stays false.
                if (shouldRespond != null) {
                    shouldRespond.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupted wait is treated as a timeout.
            TimeoutListener shouldRespond = (TimeoutListener) shouldRespondRef.get();
            if (shouldRespond != null) {
                shouldRespond.onTimeout();
                this.timedOut = true;
            }
        }
    }
}

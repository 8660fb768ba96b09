// Stand-in for Firebase Analytics' measurement client (not served, R8-renamed): runs each queued
// call at once. Nothing is recorded or sent.
package com.google.android.gms.internal.measurement;

public final class j1_2 {
    /** Queues the call; it runs at once. */
    public void f(Runnable call) {
        call.run();
    }
}

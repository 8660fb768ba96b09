// Stand-in for the Facebook SDK's CustomTabPrefetchHelper (R8-renamed): a the custom tabs client
// once bound (never, here: no browser service is bound), b the session made from it, c the lock
// guarding both.
package com.facebook.login;

import java.util.concurrent.locks.ReentrantLock;

public final class a_2 {
    public static Client a;
    public static y.p_2 b;
    public static final ReentrantLock c = new ReentrantLock();

    private a_2() {}

    /** The bound custom tabs client: b makes a new session. */
    public interface Client {
        y.p_2 b(Object callback);
    }
}

// Stand-in for an R8-merged OkHttp helper: b(unit) is OkHttpClient.Builder's checkDuration("timeout",
// TIMEOUT, unit) with the app's timeout folded in by R8. The folded value is not in the tree: this
// stand-in takes OkHttp's own default timeout, 10 (in the unit given).
package ck;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    private static final long TIMEOUT = 10;

    private c_2() {}

    /** The timeout in milliseconds, as the builder's timeout fields hold it. */
    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(TIMEOUT);
    }
}

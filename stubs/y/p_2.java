// Stand-in for androidx.browser's CustomTabsSession (R8-renamed): a the browser's service, b the
// callback, d the session id.
package y;

import android.app.PendingIntent;

public final class p_2 {
    public final Object a;
    public final Object b;
    public final PendingIntent d;

    public p_2(Object service, Object callback, PendingIntent sessionId) {
        this.a = service;
        this.b = callback;
        this.d = sessionId;
    }
}

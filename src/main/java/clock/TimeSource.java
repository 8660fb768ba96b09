package clock;

import android.os.SystemClock;

/**
 * A clock in milliseconds: kind 1 counts the time since boot (monotonic), any other kind the wall
 * clock time.
 */
public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}

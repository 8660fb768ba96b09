package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

/**
 * Binding to a service with its callbacks on a given executor (API 29 and later).
 */
public final class BindCompat {
    private BindCompat() {}

    public static boolean bindService(int flags, Context context, Intent intent, ServiceConnection connection,
            Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}

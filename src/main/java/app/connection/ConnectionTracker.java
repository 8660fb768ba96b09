/*
 * Binds and unbinds Android services through one process-wide instance. It records each tracked
 * ServiceConnection in a concurrent map so that unbinding can find it again. bindService passes
 * the caller's class name and no executor to bindInternal. bindInternal refuses packages flagged
 * as stopped, records the connection, binds, and drops the record if binding returns false or
 * throws. UntrackedConnection instances skip the map on both paths.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import common.Checks;

import compat.BindCompat;

import service.UntrackedConnection;

import wrappers.PackageWrappers;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * volatile together with the locked second null check in getInstance makes every thread see a
     * single, fully built instance.
     */
    public static volatile ConnectionTracker instance;

    /**
     * Each key maps to itself. Entries are added by bindInternal and removed by unbindService or
     * by a failed bind.
     */
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker tracker = instance;
        Checks.checkNotNull(tracker);
        return tracker;
    }

    /**
     * The class name is used only in the duplicate-binding warning. Because the executor is null,
     * the bind always goes through Context.bindService.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        String name = context.getClass().getName();

        return bindInternal(context, name, intent, serviceConnection, i,
            null /* Executor */
        );
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // For a tracked connection it unbinds the stored instance. The finally block removes the
        // entry even when unbinding throws an error the catch does not cover.
        if (!(serviceConnection instanceof UntrackedConnection) && this.connectionMap.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connectionMap.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                this.connectionMap.remove(serviceConnection);
            }
            return;
        }

        // An untracked or unknown connection is unbound directly, and the errors from unbinding
        // something not bound are ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    public final boolean bindInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            ApplicationInfo applicationInfo;

            "com.google.android.gms".equals(packageName);

            try {
                // When the package lookup fails, the bind still goes ahead; only a package found
                // with the stopped flag returns false here, before anything is recorded.
                applicationInfo = PackageWrappers.of(context).getApplicationInfo(0, packageName);
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((applicationInfo.flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: still try to bind.
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap conn = this.connectionMap;
            // putIfAbsent returns the earlier value. Binding the same instance twice returns
            // itself, so it gives no warning. The warning fires only when an equal but different
            // connection is already stored, and in that case the stored one is kept.
            ServiceConnection svcConn = (ServiceConnection) conn.putIfAbsent(serviceConnection, serviceConnection);
            if (svcConn != null && serviceConnection != svcConn) {
                String message =
                    String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
                Log.w("ConnectionTracker", message);
            }

            if (executor == null) {
                executor = null;
            }

            try {
                boolean useExecutorBind = true;
                // The executor-based bind is used only on API 29 or higher with a non-null
                // executor. Otherwise the plain three-argument bindService is called.
                if (sdkInt >= 29) {
                    if (executor == null) {
                        useExecutorBind = false;
                    }
                } else {
                    useExecutorBind = false;
                }
                if (useExecutorBind) {
                    bindService = BindCompat.bindService(i, context, intent, serviceConnection, executor);
                } else {
                    bindService = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only if it still maps to this
                // instance, and the error is then rethrown to the caller.
                conn.remove(serviceConnection, serviceConnection);
                throw e;
            }

            if (!bindService) {
                // Removing the entry on failure keeps unbindService from later unbinding a
                // connection that was never bound.
                conn.remove(serviceConnection, serviceConnection);
                return false;
            }
            return bindService;
        }

        // Untracked connections follow the same API-level choice but leave no trace in the map.
        if (executor == null) {
            executor = null;
        }

        boolean useExecutorBind = true;
        if (sdkInt >= 29) {
            if (executor == null) {
                useExecutorBind = false;
            }
        } else {
            useExecutorBind = false;
        }

        if (useExecutorBind) {
            return BindCompat.bindService(i, context, intent, serviceConnection, executor);
        }
        return context.bindService(intent, serviceConnection, i);
    }
}

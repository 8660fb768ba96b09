// Stand-in for play-services-basement's Wrappers.packageManager(context) under the name R8 gave it in
// app.sensor.AppUtils: one wrapper of the application context.
package app.wrappers;

import android.content.Context;

import app.wrapper.PackageManagerWrapper;

public final class PackageManagerWrappers {
    private static PackageManagerWrapper wrapper;

    private PackageManagerWrappers() {
    }

    public static synchronized PackageManagerWrapper get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (wrapper == null || wrapper.context != app) wrapper = new PackageManagerWrapper(app);
        return wrapper;
    }
}

/*
 * Looks up application info through the package manager of a stored Context. of() stores the
 * application context when there is one, and otherwise the context it was given.
 */
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups for a context.
 */
public final class PackageWrappers {
    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * The flags come first here, while the platform call takes the package name first. The call
     * throws NameNotFoundException when no package of that name is installed.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}

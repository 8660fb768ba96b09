// Stand-in for Firebase's FirebaseApp (firebase-common, not served, R8-renamed): the default app,
// tied to the application context (here the one the app's lifecycle manager was started with).
package core;

import android.content.Context;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;

public final class AppInstance {
    private static AppInstance instance;

    public final Context context;

    private AppInstance(Context context) {
        this.context = context;
    }

    /** The default app; throws IllegalStateException before the application has started. */
    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            LifecycleManager lifecycle = LifecycleManager.instance;
            if (lifecycle == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new AppInstance(lifecycle.context);
        }
        return instance;
    }

    /** checkNotDeleted: the default app is never deleted. */
    public void ensureAvailable() {}
}

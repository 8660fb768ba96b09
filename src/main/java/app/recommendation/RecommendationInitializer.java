/*
 * Building an instance registers recommendation-lib-android with LibraryRegistry, using the
 * context held by LifecycleManager.
 */
package app.recommendation;

import android.content.Context;

import app.prefs.PreferenceKey;

import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager;
import com.google.android.gms.internal.wearable.v0_2;

import library.LibraryRegistry;

public final class RecommendationInitializer {

    static {
        new PreferenceKey("rateCounter");
    }

    public RecommendationInitializer() {
        LifecycleManager lifecycleManager = LifecycleManager.instance;
        // LifecycleManager.instance must be set first; otherwise construction throws
        // IllegalArgumentException and nothing is registered.
        if (lifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Context context = lifecycleManager.context;
        v0_2.n(context, "<this>");
        LibraryRegistry.register(context, "recommendation-lib-android");
    }
}

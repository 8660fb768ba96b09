package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quanoria.android.apps.tracker.app.TrackerActivityBase;

/**
 * Injects the activity once its context is available (kind 1: a TrackerActivityBase); the
 * injection runs only once.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public InjectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        TrackerActivityBase activity = (TrackerActivityBase) target;
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}

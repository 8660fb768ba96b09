package app.inject;

import app.lifecycle.RetainedLifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The retained lifecycle of one activity component: listeners registered on it are told once,
 * when the component is cleared.
 */
public final class RetainedLifecycleHolder implements RetainedLifecycle {
    private final Set<Runnable> listeners = new LinkedHashSet<>();
    private boolean cleared;

    public void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
        listeners.add(listener);
    }

    @Override
    public void dispatchOnCleared() {
        cleared = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}

/*
 * Registers at most one back callback on the view's OnBackInvokedDispatcher and keeps it in
 * registeredCallback. Other classes read that field to tell whether registration is active.
 * register does nothing while a callback is held or when the view has no dispatcher. unregister
 * removes the callback and clears the field so a later register can run.
 */
package app.backnav;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import java.util.Objects;

@SuppressWarnings("deprecation")
public class PredictiveBackDispatcher {

    public OnBackInvokedCallback registeredCallback;

    public OnBackInvokedCallback createCallback(BackCallbackListener callback) {
        Objects.requireNonNull(callback);
        // The base callback forwards only the final invoke, not start, progress or cancel.
        return callback::onInvoke;
    }

    public void register(final BackCallbackListener callback, final View view, boolean overlayMode) {
        if (this.registeredCallback != null) {
            return;
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher == null) {
            return;
        }
        // These values match OnBackInvokedDispatcher.PRIORITY_OVERLAY (1000000) and
        // PRIORITY_DEFAULT (0).
        int priority = overlayMode ? 1_000_000 : 0;
        // The field is set before registration, so a second register call returns early at the
        // null check above.
        this.registeredCallback = createCallback(callback);
        onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, this.registeredCallback);
    }

    public void unregister(final View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher == null) {
            return;
        }
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.registeredCallback);
        // Clearing the field lets register run again and stops BackCallbackAdapter from
        // forwarding.
        this.registeredCallback = null;
    }
}

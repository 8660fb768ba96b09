/*
 * Turns platform back-animation callbacks into BackCallbackListener calls and wraps each BackEvent
 * in a BackEventCompat. Start, progress and cancel are forwarded only while the owning dispatcher
 * still holds a registered callback. Invoke is forwarded in every case.
 */
package app.backnav;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackCallbackAdapter implements OnBackAnimationCallback {

    public final Api34BackDispatcher owner;
    public final BackCallbackListener callback;

    public BackCallbackAdapter(
            Api34BackDispatcher dispatcher,
            BackCallbackListener callback
    ) {
        this.owner = dispatcher;
        this.callback = callback;
    }

    public final void onBackCancelled() {
        // The guard drops events that arrive after unregister has cleared registeredCallback on
        // the owner.
        if (!(this.owner.registeredCallback != null)) {
            return;
        }
        this.callback.onCancel();
    }

    public final void onBackInvoked() {
        // There is no guard here, so the final invoke reaches the listener even when the owner's
        // registeredCallback is null.
        this.callback.onInvoke();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (!(this.owner.registeredCallback != null)) {
            return;
        }
        BackEventCompat backEvent2 = new BackEventCompat(backEvent);
        this.callback.onProgress(backEvent2);
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (!(this.owner.registeredCallback != null)) {
            return;
        }
        BackEventCompat backEvent2 = new BackEventCompat(backEvent);
        this.callback.onStart(backEvent2);
    }
}

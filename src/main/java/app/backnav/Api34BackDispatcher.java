/*
 * Returns a BackCallbackAdapter instead of the base class's invoke-only callback. This lets start,
 * progress and cancel events reach the listener on API 34 and above.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;

@SuppressWarnings("deprecation")
public final class Api34BackDispatcher extends PredictiveBackDispatcher {

    @Override
    public final OnBackInvokedCallback createCallback(BackCallbackListener callback) {
        return new BackCallbackAdapter(this, callback);
    }
}

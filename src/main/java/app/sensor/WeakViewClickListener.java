/*
 * Click listener that calls the view's existing OnClickListener, then logs the click to
 * ViewEventLogger while both weakly held views still exist. All of this runs inside nested
 * CrashGuard checks.
 */
package app.sensor;

import android.view.View;

import app.binding.EventMapping;
import app.binding.ViewListenerLookup;
import app.crash.CrashGuard;

import com.google.android.gms.internal.wearable.v0_2;

import java.lang.ref.WeakReference;

public final class WeakViewClickListener implements View.OnClickListener {
    public final View.OnClickListener originalListener;
    public final WeakReference viewRef;
    public final WeakReference hostViewRef;
    public final EventMapping listenerInfo;
    public final boolean enabled = true;

    public WeakViewClickListener(EventMapping listenerInfo, View rootView, View hostView) {
        this.listenerInfo = listenerInfo;
        this.hostViewRef = new WeakReference(hostView);
        this.viewRef = new WeakReference(rootView);
        // Captured once, so only the listener present at construction is chained.
        this.originalListener = ViewListenerLookup.getExistingOnClickListener(hostView);
    }

    @Override
    public final void onClick(View view) {
        // Once CrashGuard reports this object as disabled, clicks do nothing.
        if (CrashGuard.isDisabled(this)) {
            return;
        }
        // Each guard level reports failures of the level inside it, including failures of its handler.
        try {
            if (CrashGuard.isDisabled(this)) {
                return;
            }
            try {
                if (CrashGuard.isDisabled(this)) {
                    return;
                }
                try {
                    v0_2.n(view, "view");
                    View.OnClickListener onClickListener = this.originalListener;
                    if (onClickListener != null) {
                        // The original listener runs before logging, whether or not the weak views
                        // still exist.
                        onClickListener.onClick(view);
                    }
                    View view2 = (View) this.viewRef.get();
                    View view3 = (View) this.hostViewRef.get();
                    if (view2 != null && view3 != null) {
                        ViewEventLogger.logEvent(this.listenerInfo, view2, view3);
                    }
                } catch (Throwable th) {
                    // Errors from the original listener or the logger go to CrashGuard and are not
                    // rethrown here.
                    CrashGuard.handleThrowable(this, th);
                }
            } catch (Throwable th2) {
                CrashGuard.handleThrowable(this, th2);
            }
        } catch (Throwable th3) {
            CrashGuard.handleThrowable(this, th3);
        }
    }
}

/*
 * Touch listener that wraps a view's existing OnTouchListener and logs to ViewEventLogger once per
 * finished touch. It holds the root and host views weakly so it does not keep them alive.
 */
package app.sensor;

import android.view.MotionEvent;
import android.view.View;

import app.binding.EventMapping;
import app.binding.ViewListenerLookup;

import com.google.android.gms.internal.wearable.v0_2;

import java.lang.ref.WeakReference;

public final class WeakTouchListener implements View.OnTouchListener {
    public final View.OnTouchListener originalListener;
    public final WeakReference viewRef;
    public final WeakReference hostViewRef;
    public final EventMapping listenerInfo;
    public final boolean enabled = true;

    public WeakTouchListener(EventMapping listenerInfo, View rootView, View hostView) {
        this.listenerInfo = listenerInfo;
        this.hostViewRef = new WeakReference(hostView);
        this.viewRef = new WeakReference(rootView);
        // Read once at construction; later changes to the host's listener are not picked up.
        this.originalListener = ViewListenerLookup.getExistingOnTouchListener(hostView);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        v0_2.n(view, "view");
        v0_2.n(motionEvent, "motionEvent");
        View view2 = (View) this.viewRef.get();
        View view3 = (View) this.hostViewRef.get();
        // Action 1 is ACTION_UP.
        if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
            // Unlike the click wrappers, this logs before the original listener runs, and it skips
            // other actions such as moves and cancels.
            ViewEventLogger.logEvent(this.listenerInfo, view2, view3);
        }
        View.OnTouchListener onTouchListener = this.originalListener;
        // Returns whatever the original listener returns, and false when there is none.
        return (onTouchListener != null && onTouchListener.onTouch(view, motionEvent)) != false;
    }
}

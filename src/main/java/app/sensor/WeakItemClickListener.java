/*
 * Item click listener for an AdapterView that calls the listener the view already had, then
 * reports the click to ViewEventLogger with listenerInfo. It reports only while both weakly held
 * views still exist.
 */
package app.sensor;

import android.view.View;
import android.widget.AdapterView;

import app.binding.EventMapping;

import com.google.android.gms.internal.wearable.v0_2;

import java.lang.ref.WeakReference;

public final class WeakItemClickListener implements AdapterView.OnItemClickListener {
    public final AdapterView.OnItemClickListener originalListener;
    public final WeakReference viewRef;
    public final WeakReference hostViewRef;
    public final EventMapping listenerInfo;
    public final boolean enabled = true;

    public WeakItemClickListener(EventMapping listenerInfo, View rootView, AdapterView hostView) {
        this.listenerInfo = listenerInfo;
        this.hostViewRef = new WeakReference(hostView);
        this.viewRef = new WeakReference(rootView);
        // Read once here, so a listener set on the host after construction is not called.
        this.originalListener = hostView.getOnItemClickListener();
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        v0_2.n(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.originalListener;
        // The original listener runs before logging and runs even when the weak views are gone.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, position, id);
        }
        View view2 = (View) this.viewRef.get();
        AdapterView adapterView2 = (AdapterView) this.hostViewRef.get();
        if (view2 == null || adapterView2 == null) {
            return;
        }
        ViewEventLogger.logEvent(this.listenerInfo, view2, adapterView2);
    }
}

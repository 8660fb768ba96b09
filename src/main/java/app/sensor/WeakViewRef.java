/*
 * Pairs a weakly held view with a string key, so holding an instance does not keep the view alive.
 */
package app.sensor;

import android.view.View;

import com.google.android.gms.internal.wearable.v0_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakViewRef {
    public final WeakReference viewRef;
    public final String viewMapKey;

    public WeakViewRef(View view, String viewMapKey) {
        v0_2.n(view, "view");
        v0_2.n(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference(view);
        this.viewMapKey = viewMapKey;
    }

    /**
     * Returns null once the view has been collected, and also when viewRef is null.
     */
    public final View getView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }
}

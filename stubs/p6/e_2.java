// Stand-in for the Facebook SDK's suggested-events ViewObserver (R8-renamed): one per activity
// (d, keyed by the activity's hashCode), a the activity, c whether it listens to layouts. a()
// matches the views against the suggested-event rules; this stand-in has no rules, so nothing is
// recorded.
package p6;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<Integer, e_2> d = new HashMap<>();

    public final WeakReference<Activity> a;
    public final AtomicBoolean c = new AtomicBoolean(false);

    public e_2(Activity activity) {
        this.a = new WeakReference<>(activity);
    }

    /** process */
    public void a() {
    }

    @Override
    public void onGlobalLayout() {
        a();
    }
}

// Stand-in for the Facebook SDK's codeless AppEventUtility (R8-renamed): j the root view of an
// activity's window.
package l6;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class c_2 {
    private c_2() {}

    /** getRootView */
    public static View j(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}

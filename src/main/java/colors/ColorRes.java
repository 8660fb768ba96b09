package colors;

import com.quanoria.android.apps.tracker.app.R;

/** Color resource ids under the names the code uses (res/values/settings_colors.xml). */
public final class ColorRes {
    private ColorRes() {}

    public static final int success = R.color.success;
    public static final int error = R.color.error;
}

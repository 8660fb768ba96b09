package loginstrings;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringRes {
    private StringRes() {}

    public static final int error = R.string.error;
    public static final int profile_updated = R.string.profile_updated;
    public static final int server_error = R.string.server_error;
}

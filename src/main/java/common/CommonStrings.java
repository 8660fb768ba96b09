package common;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids shared by several screens, under the names the code uses. */
public final class CommonStrings {
    private CommonStrings() {}

    public static final int cancel = R.string.cancel;
}

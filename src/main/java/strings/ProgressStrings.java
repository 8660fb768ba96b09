package strings;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the progress screens, under the names the code uses. */
public final class ProgressStrings {
    private ProgressStrings() {}

    public static final int this_week = R.string.this_week;
}

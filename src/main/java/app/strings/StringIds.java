package app.strings;

import com.quanoria.android.apps.tracker.app.R;

/**
 * The string ids of the app's navigation titles.
 */
public abstract class StringIds {
    public static final int intro_altitude = R.string.intro_altitude;
    public static final int activities = R.string.activities;
    public static final int settings = R.string.settings;
}

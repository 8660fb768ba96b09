package app.drawables;

import com.quanoria.android.apps.tracker.app.R;

/**
 * The drawable ids of the app's navigation icons.
 */
public abstract class DrawableIds {
    public static final int ic_tab_altimeter = R.drawable.ic_tab_altimeter;
    public static final int ic_tab_history = R.drawable.ic_tab_history;
    public static final int ic_nav_settings = R.drawable.ic_nav_settings;
}

/*
 * Names the app's drawable resource ids in one holder, each field carrying the int of the
 * R.drawable entry of the same name.
 */
package resources;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the app, under the names the code uses. */
public final class Drawables {
    private Drawables() {}

    public static final int app_logo_premium = R.drawable.app_logo_premium;
    /**
     * premium_bg and ic_engine here hold the same ids as the fields of those names in
     * res.DrawableRes.
     */
    public static final int premium_bg = R.drawable.premium_bg;
    public static final int bg = R.drawable.bg;
    public static final int web_panel = R.drawable.web_panel;
    public static final int mapbox_logo = R.drawable.mapbox_logo;
    public static final int mapbox_info = R.drawable.mapbox_info;
    public static final int ic_sail = R.drawable.ic_sail;
    public static final int ic_anchor = R.drawable.ic_anchor;
    public static final int ic_engine = R.drawable.ic_engine;
    public static final int ic_up_arrow = R.drawable.ic_up_arrow;
    public static final int ic_down_arrow = R.drawable.ic_down_arrow;
    public static final int ic_log_notes = R.drawable.ic_log_notes;
}

package resources;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the app, under the names the code uses. */
public final class Drawables {
    private Drawables() {}

    public static final int app_logo_premium = R.drawable.app_logo_premium;
    public static final int premium_bg = R.drawable.premium_bg;
    public static final int bg = R.drawable.bg;
    public static final int web_panel = R.drawable.web_panel;
    public static final int mapbox_logo = R.drawable.mapbox_logo;
    public static final int mapbox_info = R.drawable.mapbox_info;
}

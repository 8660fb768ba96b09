package res;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the app, under the names the code uses. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int premium_bg = R.drawable.premium_bg;
    public static final int ic_touch = R.drawable.ic_touch;
    public static final int ic_engine = R.drawable.ic_engine;
}

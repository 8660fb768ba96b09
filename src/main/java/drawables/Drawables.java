package drawables;

import com.quanoria.android.apps.tracker.app.R;

/** Drawable resource ids of the login and quick rides screens, under the names the code uses. */
public final class Drawables {
    private Drawables() {}

    public static final int fb = R.drawable.fb;
    public static final int google = R.drawable.google;
    public static final int email_login = R.drawable.email_login;
    public static final int user_male = R.drawable.user_male;
    public static final int user_female = R.drawable.user_female;
    public static final int quick_ride_enlarged_without_black_bg = R.drawable.quick_ride_enlarged_without_black_bg;
}

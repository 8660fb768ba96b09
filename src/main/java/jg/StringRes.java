package jg;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the premium offer (res/values/services2_strings.xml). */
public final class StringRes {
    private StringRes() {}

    public static final int premium_text_1 = R.string.premium_text_1;
    public static final int premium_text_2 = R.string.premium_text_2;
    public static final int premium_text_4 = R.string.premium_text_4;
    public static final int premium_text_garmin = R.string.premium_text_garmin;
}

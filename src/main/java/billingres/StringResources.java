package billingres;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringResources {
    private StringResources() {}

    public static final int goAdFree = R.string.goAdFree;
    public static final int savePrice = R.string.savePrice;
    public static final int yearCap = R.string.yearCap;
}

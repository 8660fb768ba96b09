package res;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringResources {
    private StringResources() {}

    public static final int changePlan = R.string.changePlan;
    public static final int manage = R.string.manage;
    public static final int monthCap = R.string.monthCap;
    public static final int purchase = R.string.purchase;
    public static final int startFreeTrial = R.string.startFreeTrial;
}

package premiumres;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringRes {
    private StringRes() {}

    public static final int buy_premium = R.string.buy_premium;
    public static final int premium = R.string.premium;
    public static final int unlock_this_feature_buy = R.string.unlock_this_feature_buy;
}

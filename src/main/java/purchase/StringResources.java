package purchase;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringResources {
    private StringResources() {}

    public static final int continueTitle = R.string.continueTitle;
    public static final int manageSubscription = R.string.manageSubscription;
    public static final int thankYouForYourOrder = R.string.thankYouForYourOrder;
}

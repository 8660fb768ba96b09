/*
 * Turns each of these R.string ids into a constant of the same name, so callers write
 * StringResources.x instead of R.string.x; nothing else is held here.
 */
package resources;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringResources {
    /**
     * Private, so the class is never instantiated and only its static ids are read.
     */
    private StringResources() {}

    public static final int aAndB = R.string.aAndB;
    public static final int cancelFreeTrialDesc = R.string.cancelFreeTrialDesc;
    public static final int cancelSubscriptionAnyTimeLong = R.string.cancelSubscriptionAnyTimeLong;
    public static final int failedToLoadProducts = R.string.failedToLoadProducts;
    public static final int failedToProcessYourRequest = R.string.failedToProcessYourRequest;
    public static final int privacyPolicy = R.string.privacyPolicy;
    public static final int purchasesRestored = R.string.purchasesRestored;
    public static final int termsOfUse = R.string.termsOfUse;
}

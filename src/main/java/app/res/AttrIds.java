/*
 * Names attribute ids as mutable public static int fields. The first seventeen are integer
 * literals; the last four are copied from the Material library's R.attr when the class
 * initializes.
 */
package app.res;

public abstract class AttrIds {
    public static int alpha = 2130968639;
    public static int font = 2130969200;
    public static int fontProviderAuthority = 2130969202;
    public static int fontProviderCerts = 2130969203;
    public static int fontProviderFetchStrategy = 2130969204;
    public static int fontProviderFetchTimeout = 2130969205;
    public static int fontProviderPackage = 2130969206;
    public static int fontProviderQuery = 2130969207;
    public static int fontProviderSystemFontFamily = 2130969208;
    public static int fontStyle = 2130969209;
    public static int fontVariationSettings = 2130969210;
    public static int fontWeight = 2130969211;
    public static int lStar = 2130969325;
    public static int nestedScrollViewStyle = 2130969597;
    public static int queryPatterns = 2130969698;
    public static int shortcutMatchRequired = 2130969764;
    public static int ttcIndex = 2130970055;
    /**
     * Each value is copied once at class initialization. Later reassignment of either field does
     * not carry over to the other.
     */
    public static int motionDurationMedium2 = com.google.android.material.R.attr.motionDurationMedium2;
    public static int motionDurationShort2 = com.google.android.material.R.attr.motionDurationShort2;
    public static int motionDurationShort3 = com.google.android.material.R.attr.motionDurationShort3;
    public static int motionEasingStandardDecelerateInterpolator = com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator;
}

/*
 * Re-exports chosen R.string ids as public static final ints of a final class, so code elsewhere
 * refers to them as StringRes fields without importing the app's R class.
 */
package app.res;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringRes {
    /**
     * The only constructor is private, so no instance is ever made; the class only holds ids.
     */
    private StringRes() {}

    public static final int advanced = R.string.advanced;
    public static final int basic = R.string.basic;
    public static final int close = R.string.close;
    public static final int coordinatesType1 = R.string.coordinatesType1;
    public static final int coordinatesType2 = R.string.coordinatesType2;
    public static final int coordinatesType3 = R.string.coordinatesType3;
    public static final int coordinatesType4 = R.string.coordinatesType4;
    public static final int garmin_connect = R.string.garmin_connect;
    public static final int metric = R.string.metric;
    public static final int nautical_miles = R.string.nautical_miles;
    public static final int strava = R.string.strava;
}

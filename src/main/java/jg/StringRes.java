/*
 * Re-exports string resource ids as static constants so callers can reach them through this class;
 * every alias keeps its resource's own name.
 */
package jg;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringRes {
    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private StringRes() {}

    /**
     * Each value is only a resource id; the text itself is resolved later through a Context, so
     * the constants work in any language the app ships.
     */
    public static final int average_speed = R.string.average_speed;
    public static final int connecting = R.string.connecting;
    public static final int data_pace = R.string.data_pace;
    public static final int discard = R.string.discard;
    public static final int distance = R.string.distance;
    public static final int do_you_want_to_delete = R.string.do_you_want_to_delete;
    public static final int elevation = R.string.elevation;
    public static final int elevation_gain = R.string.elevation_gain;
    public static final int error = R.string.error;
    public static final int ip_address = R.string.ip_address;
    public static final int port = R.string.port;
    /**
     * The premium texts skip number 3: only 1, 2, 4 and the garmin variant are aliased here.
     */
    public static final int premium_text_1 = R.string.premium_text_1;
    public static final int premium_text_2 = R.string.premium_text_2;
    public static final int premium_text_4 = R.string.premium_text_4;
    public static final int premium_text_garmin = R.string.premium_text_garmin;
    public static final int successfully_uploaded_trip = R.string.successfully_uploaded_trip;
    public static final int tcp_connected = R.string.tcp_connected;
    public static final int tcp_error = R.string.tcp_error;
    public static final int tcp_nmea = R.string.tcp_nmea;
    public static final int tcp_wrong_address = R.string.tcp_wrong_address;
    public static final int uploading_your_trip = R.string.uploading_your_trip;
    public static final int unlock_this_feature = R.string.unlock_this_feature;
}

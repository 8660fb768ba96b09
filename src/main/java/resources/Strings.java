/*
 * Turns each intro-page and web-panel id from R.string into a constant of the same name, so
 * callers write Strings.x; the class only holds these ids.
 */
package resources;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the intro pages and the web panel (res/values/screens_strings.xml), under the names the code uses. */
public final class Strings {
    /**
     * Private, so no instance is ever made; only the static fields are read.
     */
    private Strings() {}

    /**
     * Each line reads R.string directly, so removing or renaming one of these resources stops the
     * build at that line.
     */
    public static final int intro_altitude = R.string.intro_altitude;
    public static final int intro_altitude_description = R.string.intro_altitude_description;
    public static final int intro_have_fun_skiing = R.string.intro_have_fun_skiing;
    public static final int intro_keep_data_safe = R.string.intro_keep_data_safe;
    public static final int intro_keep_track_of_routes = R.string.intro_keep_track_of_routes;
    public static final int intro_login_by = R.string.intro_login_by;
    public static final int intro_welcome = R.string.intro_welcome;
    /**
     * login and skip carry no intro_ prefix, yet they sit in the same alphabetical run as the
     * intro ids.
     */
    public static final int login = R.string.login;
    public static final int rescue_message_description_intro = R.string.rescue_message_description_intro;
    public static final int rescue_message_intro = R.string.rescue_message_intro;
    public static final int skip = R.string.skip;
    public static final int visit_altimeter = R.string.visit_altimeter;
    public static final int web_panel_long_desc_1 = R.string.web_panel_long_desc_1;
    public static final int web_panel_long_desc_3 = R.string.web_panel_long_desc_3;
    public static final int web_panel_share = R.string.web_panel_share;
    /**
     * The two bluetooth ids come after the web panel group rather than in the alphabetical order
     * of the lines above.
     */
    public static final int bluetooth_device_connected = R.string.bluetooth_device_connected;
    public static final int bluetooth_devices = R.string.bluetooth_devices;
}

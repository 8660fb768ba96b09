/*
 * Gives the app's string resource ids fixed names in one holder; each field is an int id, and the
 * text behind it comes from Resources.getString or Context.getString for the current locale and
 * configuration.
 */
package resources;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringRes {
    /**
     * The private constructor stops instances; callers read only the static fields.
     */
    private StringRes() {}

    /**
     * Every field takes the R.string entry of exactly its own name and stores the id, not the
     * text, so the language is settled only when the string is looked up. The fields are in
     * alphabetical order of name.
     */
    public static final int activities = R.string.activities;
    public static final int add = R.string.add;
    public static final int afternoon_trip = R.string.afternoon_trip;
    /**
     * The seven altitude_source fields are separate ids; which one is shown is decided by the code
     * that reads them, not by anything in this holder.
     */
    public static final int altitude_source = R.string.altitude_source;
    public static final int altitude_source_barometer = R.string.altitude_source_barometer;
    public static final int altitude_source_gps = R.string.altitude_source_gps;
    public static final int altitude_source_gps_barometer = R.string.altitude_source_gps_barometer;
    public static final int altitude_source_network = R.string.altitude_source_network;
    public static final int altitude_source_network_barometer = R.string.altitude_source_network_barometer;
    public static final int altitude_source_not_accurate = R.string.altitude_source_not_accurate;
    public static final int app_name = R.string.app_name;
    public static final int back_to_trip = R.string.back_to_trip;
    public static final int balanced = R.string.balanced;
    public static final int cadence = R.string.cadence;
    public static final int cancel = R.string.cancel;
    public static final int chart_data_elevation_distance = R.string.chart_data_elevation_distance;
    public static final int chart_data_elevation_time = R.string.chart_data_elevation_time;
    public static final int chart_data_speed_distance = R.string.chart_data_speed_distance;
    public static final int chart_data_speed_time = R.string.chart_data_speed_time;
    public static final int choose_your_height = R.string.choose_your_height;
    /**
     * close and premium hold the same ids as the fields of those names in res.Strings and
     * premiumres.StringRes, since all read the same R.string entries, so editing one of those
     * strings changes the text behind every holder.
     */
    public static final int close = R.string.close;
    public static final int cm = R.string.cm;
    public static final int confirm = R.string.confirm;
    public static final int connect = R.string.connect;
    public static final int discard = R.string.discard;
    /**
     * Resource ids can change from one build to the next, so none of these values should be saved
     * and read back by a later build.
     */
    public static final int disconnect_disconnect = R.string.disconnect_disconnect;
    public static final int distance_unit = R.string.distance_unit;
    public static final int download = R.string.download;
    public static final int evening_trip = R.string.evening_trip;
    public static final int feet = R.string.feet;
    public static final int get_access_to = R.string.get_access_to;
    public static final int gps_off_info = R.string.gps_off_info;
    public static final int imperial = R.string.imperial;
    public static final int inch = R.string.inch;
    public static final int ip_address = R.string.ip_address;
    public static final int light = R.string.light;
    public static final int location_denied = R.string.location_denied;
    public static final int location_not_precise = R.string.location_not_precise;
    public static final int logbook = R.string.logbook;
    public static final int map_download_completed = R.string.map_download_completed;
    public static final int metric = R.string.metric;
    public static final int morning_trip = R.string.morning_trip;
    public static final int most_accurate = R.string.most_accurate;
    public static final int name = R.string.name;
    public static final int nautical_miles = R.string.nautical_miles;
    public static final int new_waypoint = R.string.new_waypoint;
    public static final int night_trip = R.string.night_trip;
    public static final int no_matches_found = R.string.no_matches_found;
    public static final int no_of_trails = R.string.no_of_trails;
    public static final int port = R.string.port;
    public static final int power_save = R.string.power_save;
    public static final int premium = R.string.premium;
    public static final int premium_features = R.string.premium_features;
    public static final int progress = R.string.progress;
    public static final int quick_rides = R.string.quick_rides;
    public static final int remove_pairing = R.string.remove_pairing;
    public static final int restore_trip = R.string.restore_trip;
    public static final int restore_trip_desc = R.string.restore_trip_desc;
    public static final int see_more = R.string.see_more;
    public static final int segments = R.string.segments;
    public static final int speed = R.string.speed;
    public static final int speed_unit = R.string.speed_unit;
    public static final int start_trip = R.string.start_trip;
    public static final int system_based = R.string.system_based;
    public static final int type_name_of_your_trip = R.string.type_name_of_your_trip;
    public static final int wifi_and_cellular = R.string.wifi_and_cellular;
    public static final int wifi_only = R.string.wifi_only;
    /**
     * Removing a string from the resources breaks the build at its field here, so the field has to
     * go together with the resource.
     */
    public static final int you_are_on_cellular_not_allowed = R.string.you_are_on_cellular_not_allowed;
}

/*
 * Turns these R.string ids into constants of the same name, kept in alphabetical order, so callers
 * write strings.StringRes.x. The boat log screen reads success, log_saved, new_log_entry and log
 * from here.
 */
package strings;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the app (res/values/data_strings.xml), under the names the code uses. */
public final class StringRes {
    /**
     * Private, so the class is never instantiated; only the static ids are read.
     */
    private StringRes() {}

    /**
     * Each value is whatever id R.string holds for that name, so renaming or removing the resource
     * stops the build at its line.
     */
    public static final int anchor = R.string.anchor;
    public static final int avg_speed = R.string.avg_speed;
    public static final int bluetooth_device = R.string.bluetooth_device;
    public static final int boat_info_heading = R.string.boat_info_heading;
    public static final int boat_info_latitude = R.string.boat_info_latitude;
    public static final int boat_info_longitude = R.string.boat_info_longitude;
    public static final int boat_info_travel_length = R.string.boat_info_travel_length;
    public static final int boat_info_travel_time = R.string.boat_info_travel_time;
    public static final int boat_log_fuel_notes = R.string.boat_log_fuel_notes;
    public static final int boat_log_notes = R.string.boat_log_notes;
    public static final int close = R.string.close;
    public static final int data_source = R.string.data_source;
    public static final int date = R.string.date;
    /**
     * day and days are two separate string ids rather than one plurals resource, so the caller
     * picks the form.
     */
    public static final int day = R.string.day;
    public static final int days = R.string.days;
    public static final int delete = R.string.delete;
    public static final int discard = R.string.discard;
    public static final int distance = R.string.distance;
    public static final int down = R.string.down;
    public static final int engine = R.string.engine;
    public static final int error = R.string.error;
    public static final int error_while_logging = R.string.error_while_logging;
    public static final int export_to_gpx = R.string.export_to_gpx;
    public static final int export_to_kml = R.string.export_to_kml;
    public static final int export_to_kmz = R.string.export_to_kmz;
    public static final int gps = R.string.gps;
    public static final int gps_details = R.string.gps_details;
    public static final int gpx = R.string.gpx;
    public static final int kml = R.string.kml;
    /**
     * Title of the boat log's top bar when the entry is not new, and also while its data is still
     * null.
     */
    public static final int log = R.string.log;
    /**
     * Shown together with success once TalvaRiaRouteSave has added the log entry to the trip.
     */
    public static final int log_saved = R.string.log_saved;
    public static final int max_speed = R.string.max_speed;
    /**
     * Title of the top bar while the log data has isNew set to true.
     */
    public static final int new_log_entry = R.string.new_log_entry;
    public static final int new_password_sent = R.string.new_password_sent;
    public static final int no_location_available = R.string.no_location_available;
    public static final int off = R.string.off;
    public static final int on = R.string.on;
    public static final int request_account_delete_fail = R.string.request_account_delete_fail;
    public static final int sail = R.string.sail;
    public static final int section_position = R.string.section_position;
    public static final int select_import_format = R.string.select_import_format;
    public static final int server_error = R.string.server_error;
    public static final int sos = R.string.sos;
    /**
     * Paired with log_saved in the message shown after a save; the message passes as
     * MessageType.success.
     */
    public static final int success = R.string.success;
    public static final int tcp_nmea = R.string.tcp_nmea;
    public static final int time = R.string.time;
    public static final int to_retain = R.string.to_retain;
    public static final int turned = R.string.turned;
    public static final int up = R.string.up;
    public static final int wrong_email_not_registered = R.string.wrong_email_not_registered;
    public static final int wrong_email_or_password = R.string.wrong_email_or_password;
}

/*
 * Reads and writes the app's settings as typed values in one private preferences file, where each
 * getter pairs with a setter under the same string key. Enum settings pass through readEnum and
 * writeEnum, and booleans pass through readBoolean and writeBoolean. The two SOS texts go straight
 * to the preferences. Writes use apply, so they reach memory at once and disk later, and a read
 * right after a write already sees the new value.
 */
package app.dravivia.altimeter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older version's settings, kept in one SharedPreferences file. Enum values are stored by
 * name; an unknown or missing name reads back as the default.
 */
public class AppPreferences {
    private static final String FILE = "altimeter_preferences";

    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // The application context is used so that this object does not hold on to whatever
        // activity or service created it.
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private <E extends Enum<E>> E readEnum(String key, Class<E> type, E defaultValue) {
        // A key that was never written gives null here, and the caller's default is returned
        // before valueOf is tried.
        String name = prefs.getString(key, null);
        if (name == null) return defaultValue;
        try {
            // The lookup is exact and case-sensitive, so a stored "metric" does not match METRIC
            // and falls through to the default.
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    private void writeEnum(String key, Enum<?> value) {
        // The constant's name() is stored, which is exactly what valueOf parses back. Renaming an
        // enum constant therefore makes previously saved values read as the default.
        prefs.edit().putString(key, value.name()).apply();
    }

    private boolean readBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    private void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // Units and formats

    public Unit getElevationUnit() { return readEnum("elevation_unit", Unit.class, Unit.METRIC); }
    /**
     * Passing null fails with a NullPointerException at value.name() inside writeEnum, so enum
     * settings can only be set to a real constant.
     */
    public void setElevationUnit(Unit unit) { writeEnum("elevation_unit", unit); }

    public Unit getDistanceUnit() { return readEnum("distance_unit", Unit.class, Unit.METRIC); }
    public void setDistanceUnit(Unit unit) { writeEnum("distance_unit", unit); }

    public Unit getSpeedUnit() { return readEnum("speed_unit", Unit.class, Unit.METRIC); }
    public void setSpeedUnit(Unit unit) { writeEnum("speed_unit", unit); }

    public CoordinatesDisplayFormat getCoordinatesDisplayFormat() {
        return readEnum("coordinates_display_format", CoordinatesDisplayFormat.class, CoordinatesDisplayFormat.DMS);
    }
    public void setCoordinatesDisplayFormat(CoordinatesDisplayFormat format) { writeEnum("coordinates_display_format", format); }

    // Chart

    public ChartTimeMode getChartTimeMode() { return readEnum("chart_time_mode", ChartTimeMode.class, ChartTimeMode.REAL_TIME); }
    public void setChartTimeMode(ChartTimeMode mode) { writeEnum("chart_time_mode", mode); }

    // Audio cues

    public AudioCuesTime getAudioCuesTime() { return readEnum("audio_cues_time", AudioCuesTime.class, AudioCuesTime.NONE); }
    public void setAudioCuesTime(AudioCuesTime cues) { writeEnum("audio_cues_time", cues); }

    public AudioCuesDistance getAudioCuesDistance() { return readEnum("audio_cues_distance", AudioCuesDistance.class, AudioCuesDistance.NONE); }
    public void setAudioCuesDistance(AudioCuesDistance cues) { writeEnum("audio_cues_distance", cues); }

    // Trip

    public boolean getAutopause() { return readBoolean("autopause", false); }
    public void setAutopause(boolean value) { writeBoolean("autopause", value); }

    public boolean getTurnOffTripLowBattery() { return readBoolean("turn_off_trip_low_battery", false); }
    public void setTurnOffTripLowBattery(boolean value) { writeBoolean("turn_off_trip_low_battery", value); }

    // SOS

    public String getSosRescueNumber() { return prefs.getString("sos_rescue_number", null); }
    /**
     * Putting null removes the key in SharedPreferences, so the getter then returns null again.
     */
    public void setSosRescueNumber(String number) { prefs.edit().putString("sos_rescue_number", number).apply(); }

    public String getRescueMessage() { return prefs.getString("rescue_message", null); }
    public void setRescueMessage(String message) { prefs.edit().putString("rescue_message", message).apply(); }

    public boolean getSosSmsEnabled() { return readBoolean("sos_sms_enabled", false); }
    public void setSosSmsEnabled(boolean value) { writeBoolean("sos_sms_enabled", value); }

    // What a photo shows

    public boolean getPhotoDisplayAddress() { return readBoolean("photo_display_address", true); }
    public void setPhotoDisplayAddress(boolean value) { writeBoolean("photo_display_address", value); }

    public boolean getPhotoDisplayElevation() { return readBoolean("photo_display_elevation", true); }
    public void setPhotoDisplayElevation(boolean value) { writeBoolean("photo_display_elevation", value); }

    public boolean getPhotoDisplayDistance() { return readBoolean("photo_display_distance", true); }
    public void setPhotoDisplayDistance(boolean value) { writeBoolean("photo_display_distance", value); }

    public boolean getPhotoDisplayAvgSpeed() { return readBoolean("photo_display_avg_speed", true); }
    public void setPhotoDisplayAvgSpeed(boolean value) { writeBoolean("photo_display_avg_speed", value); }

    public boolean getPhotoDisplayPace() { return readBoolean("photo_display_pace", true); }
    public void setPhotoDisplayPace(boolean value) { writeBoolean("photo_display_pace", value); }

    public boolean getPhotoDisplayElevationGain() { return readBoolean("photo_display_elevation_gain", true); }
    public void setPhotoDisplayElevationGain(boolean value) { writeBoolean("photo_display_elevation_gain", value); }

    // Maps

    public MapDownloadMode getMapDownloadMode() { return readEnum("map_download_mode", MapDownloadMode.class, MapDownloadMode.WIFI_ONLY); }
    public void setMapDownloadMode(MapDownloadMode mode) { writeEnum("map_download_mode", mode); }

    // Premium

    public boolean isPremium() { return readBoolean("premium", false); }
    public void setPremium(boolean value) { writeBoolean("premium", value); }
}

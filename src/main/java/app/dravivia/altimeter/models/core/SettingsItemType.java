/*
 * Keys for settings entries and for the option values they offer, grouped by the blank lines in
 * the declaration.
 */
package app.dravivia.altimeter.models.core;

public enum SettingsItemType {
    
    MAP_DOWNLOAD_WIFI_CELLULAR,
    MAP_DOWNLOAD_WIFI,
    ELEVATION_UNIT,
    DISTANCE_UNIT,
    SPEED_UNIT,
    COORDINATES_DISPLAY_FORMAT,
    SOS_RESCUE_NUMBER,
    PRIVACY_POLICY,
    SOS_SMS_MESSAGE,
    
    /**
     * Chart time mode setting, followed by its two option values.
     */
    CHART_TIME_MODE,
    
    CHART_REAL_TIME,
    CHART_ACTIVITY_TIME,
    
    /**
     * Audio cue settings and the map type chosen for downloads.
     */
    CUES_BY_TIME,
    CUES_BY_DISTANCE,
    DOWNLOAD_MAP_TYPE,
    
    /**
     * Actions that clear the map cache or the offline maps.
     */
    CLEAR_MAPS_CACHE,
    CLEAR_OFFLINE_MAPS,
    
    /**
     * On-off settings for autopause, low-battery trip stop and the values stamped on photos.
     */
    AUTOPAUSE,
    TURN_OFF_TRIP_LOW_BATTERY,
    PHOTO_DISPLAY_ADDRESS,
    PHOTO_DISPLAY_ELEVATION,
    PHOTO_DISPLAY_DISTANCE,
    PHOTO_DISPLAY_AVG_SPEED,
    PHOTO_DISPLAY_PACE,
    PHOTO_DISPLAY_ELEVATION_GAIN,
    
    /**
     * Option values for the unit and coordinate-format settings above.
     */
    METRIC,
    IMPERIAL,
    COORDINATES_DMS,
    COORDINATES_DMM,
    COORDINATES_DD,
    COORDINATES_UTM,
    COORDINATES_MGRS,
    /**
     * Numbered cue options: six steps for time and eight for distance.
     */
    CUES_BY_TIME_1,
    CUES_BY_TIME_2,
    CUES_BY_TIME_3,
    CUES_BY_TIME_4,
    CUES_BY_TIME_5,
    CUES_BY_TIME_6,
    CUES_BY_DISTANCE_1,
    CUES_BY_DISTANCE_2,
    CUES_BY_DISTANCE_3,
    CUES_BY_DISTANCE_4,
    CUES_BY_DISTANCE_5,
    CUES_BY_DISTANCE_6,
    CUES_BY_DISTANCE_7,
    CUES_BY_DISTANCE_8,
}

/*
 * Stores a settings record as a protobuf lite message with 43 numbered fields: ints, longs,
 * booleans, strings and one list of time-span activities. Values change only through the static
 * setters and the addAll and clear list methods, each of which takes the target instance as its
 * first argument. The final getters read the values back. The overridden e answers the library's
 * MethodToInvoke requests with fresh instances, a UserPreferencesBuilder, the shared default
 * instance, a lazily created parser and the field-name table that ties names to wire numbers.
 * parseFrom reads serialized bytes starting from that default instance.
 */
package app.settings;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.e0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.g0_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.h1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.m0_2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * The second type parameter is the builder type that e returns for NEW_BUILDER.
 */
public final class UserPreferences extends f0_2<UserPreferences, UserPreferencesBuilder> {
    /**
     * Wire field numbers, one per stored field. Each equals the 1-based position of that field's
     * name in the BUILD_MESSAGE_INFO array in e, so IMPORTEDLEGACYDATA is 1 and
     * FETCHEDPARKRESORTS2 is 43.
     */
    public static final int ACCESSTOKEN_FIELD_NUMBER = 2;
    public static final int ACTIVITYTYPE_FIELD_NUMBER = 20;
    public static final int ADDITIONALDISTANCEUNIT_FIELD_NUMBER = 40;
    public static final int ADDITIONALSPEEDUNIT_FIELD_NUMBER = 36;
    public static final int AUDIOCUESBYDISTANCE_FIELD_NUMBER = 18;
    public static final int AUDIOCUESBYTIME_FIELD_NUMBER = 19;
    public static final int BIKESPEEDANDCADENCEBLEDEVICENAME_FIELD_NUMBER = 41;
    public static final int CACHEMAPSOURCE_FIELD_NUMBER = 32;
    public static final int CHARTTIMEMODE_FIELD_NUMBER = 4;
    public static final int CONNECTEDBLUETOOTHDEVICENAME_FIELD_NUMBER = 38;
    public static final int COORDINATESDISPLAYFORMAT_FIELD_NUMBER = 14;
    public static final int CURRENTUSERID_FIELD_NUMBER = 3;
    public static final int DISTANCEUNIT_FIELD_NUMBER = 7;
    public static final int ELEVATIONUNIT_FIELD_NUMBER = 6;
    public static final int FETCHEDPARKRESORTS2_FIELD_NUMBER = 43;
    public static final int FETCHEDPARKRESORTS_FIELD_NUMBER = 42;
    public static final int GPSFETCHTYPE_FIELD_NUMBER = 30;
    public static final int IMPORTEDLEGACYDATA_FIELD_NUMBER = 1;
    public static final int ISAUTOPAUSEON_FIELD_NUMBER = 21;
    public static final int ISPHOTOADDRESS_FIELD_NUMBER = 22;
    public static final int ISPHOTOALTITUDE_FIELD_NUMBER = 23;
    public static final int ISPHOTOAVGSPEED_FIELD_NUMBER = 25;
    public static final int ISPHOTODISTANCE_FIELD_NUMBER = 24;
    public static final int ISPHOTOELEVATIONGAIN_FIELD_NUMBER = 27;
    public static final int ISPHOTOMAXSPEED_FIELD_NUMBER = 28;
    public static final int ISPHOTOPACE_FIELD_NUMBER = 26;
    public static final int ISPHOTOSKIDISTANCE_FIELD_NUMBER = 29;
    public static final int MAPDOWNLOADMODE_FIELD_NUMBER = 12;
    /**
     * Left null until the first GET_PARSER request. It is volatile so that a thread reading it
     * outside the lock in e sees a fully constructed parser.
     */
    private static volatile g1_2 PARSER;
    public static final int PAUSELOWBATTERY_FIELD_NUMBER = 31;
    public static final int PRESSUREUNIT_FIELD_NUMBER = 39;
    public static final int SHOWINTRO_FIELD_NUMBER = 17;
    public static final int SMSRESCUEDESCRIPTION_FIELD_NUMBER = 16;
    public static final int SMSRESCUENUMBER_FIELD_NUMBER = 15;
    public static final int SPEEDUNIT_FIELD_NUMBER = 5;
    public static final int TEMPERATUREUNIT_FIELD_NUMBER = 37;
    public static final int THEMEMODE_FIELD_NUMBER = 34;
    public static final int TIMESPANACTIVITIES_FIELD_NUMBER = 11;
    public static final int TIMESPANENDHOUR_FIELD_NUMBER = 10;
    public static final int TIMESPANOPTION_FIELD_NUMBER = 8;
    public static final int TIMESPANSTARTHOUR_FIELD_NUMBER = 9;
    public static final int TRIPUIDISPLAYTYPE_FIELD_NUMBER = 35;
    public static final int WASFIRSTTIMESETTINGS_FIELD_NUMBER = 13;
    public static final int WASPREVIEWIMAGESYNCED_FIELD_NUMBER = 33;
    /**
     * One all-defaults instance shared by getDefaultInstance, defaultInstance,
     * GET_DEFAULT_INSTANCE and parseFrom. Passing it to a static setter would change what every
     * one of them returns.
     */
    private static final UserPreferences DEFAULT_INSTANCE;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is assigned before the instance is handed,
        // together with the class object, to the superclass's static m.
        UserPreferences userPreferences = new UserPreferences();
        DEFAULT_INSTANCE = userPreferences;
        f0_2.m(UserPreferences.class, userPreferences);
    }

    /**
     * The BUILD_MESSAGE_INFO table in e refers to these fields by their exact names, so renaming a
     * field means changing its entry there too.
     */
    private String accessToken_;
    private int activityType_;
    private int additionalDistanceUnit_;
    private int additionalSpeedUnit_;
    private int audioCuesByDistance_;
    private int audioCuesByTime_;
    private String bikeSpeedAndCadenceBLEDeviceName_;
    private String cacheMapSource_;
    private int chartTimeMode_;
    private String connectedBluetoothDeviceName_;
    private int coordinatesDisplayFormat_;
    private long currentUserId_;
    private int distanceUnit_;
    private int elevationUnit_;
    private boolean fetchedParkResorts2_;
    private boolean fetchedParkResorts_;
    private int gpsFetchType_;
    private boolean importedLegacyData_;
    private boolean isAutopauseOn_;
    private boolean isPhotoAddress_;
    private boolean isPhotoAltitude_;
    private boolean isPhotoAvgSpeed_;
    private boolean isPhotoDistance_;
    private boolean isPhotoElevationGain_;
    private boolean isPhotoMaxSpeed_;
    private boolean isPhotoPace_;
    private boolean isPhotoSkiDistance_;
    private int mapDownloadMode_;
    private boolean pauseLowBattery_;
    private int pressureUnit_;
    private boolean showIntro_;
    private String smsRescueDescription_;
    private String smsRescueNumber_;
    private int speedUnit_;
    private int temperatureUnit_;
    private int themeMode_;
    private int timeSpanActivitiesMemoizedSerializedSize = -1;
    /**
     * Holds the list object itself. addAllTimeSpanActivities may swap in a new object, and
     * clearTimeSpanActivities puts back the shared g0_2.d.
     */
    private h0_2 timeSpanActivities_;
    private long timeSpanEndHour_;
    private int timeSpanOption_;
    private long timeSpanStartHour_;
    private int tripUIDisplayType_;
    private boolean wasFirstTimeSettings_;
    private boolean wasPreviewImageSynced_;

    public UserPreferences() {
        // Strings start empty rather than null and the list starts as the shared g0_2.d. A fresh
        // instance therefore has no null fields, and all fresh instances share one list object.
        g0_2 emptyList = g0_2.d;
        this.accessToken_ = "";
        this.timeSpanActivities_ = emptyList;
        this.smsRescueNumber_ = "";
        this.smsRescueDescription_ = "";
        this.cacheMapSource_ = "";
        this.connectedBluetoothDeviceName_ = "";
        this.bikeSpeedAndCadenceBLEDeviceName_ = "";
    }

    /**
     * Appends every element of iterable to the instance's activities list. It first replaces the
     * list with a copy when the flag a is unset, then picks one of three add paths by the
     * iterable's type. In the first and third paths, a null element makes it remove what this call
     * already added before throwing NullPointerException, so the list keeps its earlier contents.
     */
    public static void addAllTimeSpanActivities(UserPreferences userPreferences, Iterable iterable) {
        // Replace an immutable list with a mutable copy of larger capacity
        if (!((com.google.protobuf.b_2) userPreferences.timeSpanActivities_).a) {
            h0_2 current = userPreferences.timeSpanActivities_;
            int size = current.size();
            // Growth rule: an empty list gets room for 10, otherwise the size doubles, so 3
            // elements give a capacity of 6.
            int capacity = size == 0 ? 10 : size * 2;
            g0_2 currentList = (g0_2) current;
            // Throws IllegalArgumentException before copying when the capacity is below the list's
            // c.
            if (capacity < currentList.c) {
                throw new IllegalArgumentException();
            }
            // The new list copies b out to the new capacity, passes c and true, and replaces the
            // field. A reference taken from an earlier getTimeSpanActivities call therefore no
            // longer sees later additions.
            userPreferences.timeSpanActivities_ = new g0_2(Arrays.copyOf(currentList.b, capacity), currentList.c, true);
        }
        h0_2 activities = userPreferences.timeSpanActivities_;
        Charset charset = j0_2.a;
        // Throws NullPointerException at once for a null iterable, before anything is added.
        iterable.getClass();
        // First path: for an m0_2 iterable, its underlying elements are read, and each is added as
        // a ByteString or otherwise cast to String.
        if (iterable instanceof m0_2) {
            List underlyingElements = ((m0_2) iterable).getUnderlyingElements();
            m0_2 lazyList = (m0_2) activities;
            // Size before this call; it is the boundary both for the index in the message and for
            // the rollback.
            int startSize = activities.size();
            for (Object element : underlyingElements) {
                // Example: with 2 stored elements and input [x, null], x brings the size to 3, the
                // message names index 3 - 2 = 1, and the loop removes index 2, leaving the
                // original 2.
                if (element == null) {
                    StringBuilder sb = new StringBuilder("Element at index ");
                    sb.append(lazyList.size() - startSize);
                    sb.append(" is null.");
                    String message = sb.toString();
                    // Removes from the end back to startSize, so each removal leaves the lower
                    // indices unchanged.
                    for (int index = lazyList.size() - 1; index >= startSize; index--) {
                        lazyList.remove(index);
                    }
                    throw new NullPointerException(message);
                } else if (element instanceof ByteString) {
                    lazyList.n((ByteString) element);
                } else {
                    // Any other element is cast to String, so an element of another type fails
                    // with ClassCastException after the earlier ones were already added.
                    lazyList.add((String) element);
                }
            }
        } else if (iterable instanceof h1_2) {
            // Second path: an h1_2 iterable is handed to addAll in one call, with no per-element
            // null check here.
            activities.addAll((Collection) iterable);
        } else {
            // Third path: when both sides allow it, the array list is grown once to the final size
            // instead of step by step during the loop.
            if ((activities instanceof ArrayList) && (iterable instanceof Collection)) {
                ((ArrayList) activities).ensureCapacity(((Collection) iterable).size() + activities.size());
            }
            int startSize = activities.size();
            // Elements are added in iteration order, with the same null rollback as the first
            // path.
            for (Object element : iterable) {
                if (element == null) {
                    StringBuilder sb = new StringBuilder("Element at index ");
                    sb.append(activities.size() - startSize);
                    sb.append(" is null.");
                    String message = sb.toString();
                    for (int index = activities.size() - 1; index >= startSize; index--) {
                        activities.remove(index);
                    }
                    throw new NullPointerException(message);
                }
                // This path adds each element as a plain Object, with no String or ByteString
                // cast.
                activities.add(element);
            }
        }
    }

    /**
     * Points the field back at the shared g0_2.d rather than emptying the current list, so lists
     * handed out earlier keep their elements.
     */
    public static void clearTimeSpanActivities(UserPreferences userPreferences) {
        // A null instance fails here with NullPointerException.
        userPreferences.getClass();
        userPreferences.timeSpanActivities_ = g0_2.d;
    }

    /**
     * getDefaultInstance and defaultInstance both return the same shared object.
     */
    public static UserPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads a message from the stream through the superclass's static l, starting from
     * DEFAULT_INSTANCE. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static UserPreferences parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (UserPreferences) f0_2.l(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * String setters call getClass on both arguments first. A null instance or null value
     * therefore throws NullPointerException, and the field keeps its old value.
     */
    public static void setAccessToken(UserPreferences userPreferences, String value) {
        userPreferences.getClass();
        value.getClass();
        userPreferences.accessToken_ = value;
    }

    /**
     * Numeric and boolean setters store the value as given, with no range or enum check.
     */
    public static void setActivityType(UserPreferences userPreferences, int value) {
        userPreferences.activityType_ = value;
    }

    public static void setAdditionalDistanceUnit(UserPreferences userPreferences, int value) {
        userPreferences.additionalDistanceUnit_ = value;
    }

    public static void setAdditionalSpeedUnit(UserPreferences userPreferences, int value) {
        userPreferences.additionalSpeedUnit_ = value;
    }

    public static void setAudioCuesByDistance(UserPreferences userPreferences, int value) {
        userPreferences.audioCuesByDistance_ = value;
    }

    public static void setAudioCuesByTime(UserPreferences userPreferences, int value) {
        userPreferences.audioCuesByTime_ = value;
    }

    public static void setBikeSpeedAndCadenceBLEDeviceName(UserPreferences userPreferences, String value) {
        userPreferences.getClass();
        value.getClass();
        userPreferences.bikeSpeedAndCadenceBLEDeviceName_ = value;
    }

    public static void setCacheMapSource(UserPreferences userPreferences, String value) {
        userPreferences.getClass();
        value.getClass();
        userPreferences.cacheMapSource_ = value;
    }

    public static void setChartTimeMode(UserPreferences userPreferences, int value) {
        userPreferences.chartTimeMode_ = value;
    }

    public static void setConnectedBluetoothDeviceName(UserPreferences userPreferences, String value) {
        userPreferences.getClass();
        value.getClass();
        userPreferences.connectedBluetoothDeviceName_ = value;
    }

    public static void setCoordinatesDisplayFormat(UserPreferences userPreferences, int value) {
        userPreferences.coordinatesDisplayFormat_ = value;
    }

    public static void setCurrentUserId(UserPreferences userPreferences, long value) {
        userPreferences.currentUserId_ = value;
    }

    public static void setDistanceUnit(UserPreferences userPreferences, int value) {
        userPreferences.distanceUnit_ = value;
    }

    public static void setElevationUnit(UserPreferences userPreferences, int value) {
        userPreferences.elevationUnit_ = value;
    }

    public static void setFetchedParkResorts2(UserPreferences userPreferences, boolean value) {
        userPreferences.fetchedParkResorts2_ = value;
    }

    public static void setGpsFetchType(UserPreferences userPreferences, int value) {
        userPreferences.gpsFetchType_ = value;
    }

    public static void setIsAutopauseOn(UserPreferences userPreferences, boolean value) {
        userPreferences.isAutopauseOn_ = value;
    }

    public static void setIsPhotoAddress(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoAddress_ = value;
    }

    public static void setIsPhotoAltitude(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoAltitude_ = value;
    }

    public static void setIsPhotoAvgSpeed(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoAvgSpeed_ = value;
    }

    public static void setIsPhotoDistance(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoDistance_ = value;
    }

    public static void setIsPhotoElevationGain(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoElevationGain_ = value;
    }

    public static void setIsPhotoMaxSpeed(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoMaxSpeed_ = value;
    }

    public static void setIsPhotoPace(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoPace_ = value;
    }

    public static void setIsPhotoSkiDistance(UserPreferences userPreferences, boolean value) {
        userPreferences.isPhotoSkiDistance_ = value;
    }

    public static void setMapDownloadMode(UserPreferences userPreferences, int value) {
        userPreferences.mapDownloadMode_ = value;
    }

    public static void setPauseLowBattery(UserPreferences userPreferences, boolean value) {
        userPreferences.pauseLowBattery_ = value;
    }

    public static void setShowIntro(UserPreferences userPreferences, boolean value) {
        userPreferences.showIntro_ = value;
    }

    public static void setSmsRescueDescription(UserPreferences userPreferences, String value) {
        userPreferences.getClass();
        value.getClass();
        userPreferences.smsRescueDescription_ = value;
    }

    public static void setSmsRescueNumber(UserPreferences userPreferences, String value) {
        userPreferences.getClass();
        value.getClass();
        userPreferences.smsRescueNumber_ = value;
    }

    public static void setSpeedUnit(UserPreferences userPreferences, int value) {
        userPreferences.speedUnit_ = value;
    }

    public static void setThemeMode(UserPreferences userPreferences, int value) {
        userPreferences.themeMode_ = value;
    }

    /**
     * Start and end hours are set independently, and no ordering between them is enforced here.
     */
    public static void setTimeSpanEndHour(UserPreferences userPreferences, long value) {
        userPreferences.timeSpanEndHour_ = value;
    }

    public static void setTimeSpanOption(UserPreferences userPreferences, int value) {
        userPreferences.timeSpanOption_ = value;
    }

    public static void setTimeSpanStartHour(UserPreferences userPreferences, long value) {
        userPreferences.timeSpanStartHour_ = value;
    }

    public static void setTripUIDisplayType(UserPreferences userPreferences, int value) {
        userPreferences.tripUIDisplayType_ = value;
    }

    /**
     * Takes no value and only ever sets true; no method in this class sets the flag back to false.
     */
    public static void setWasFirstTimeSettings(UserPreferences userPreferences) {
        userPreferences.wasFirstTimeSettings_ = true;
    }

    /**
     * Like setWasFirstTimeSettings, this can only switch the flag on.
     */
    public static void setWasPreviewImageSynced(UserPreferences userPreferences) {
        userPreferences.wasPreviewImageSynced_ = true;
    }

    /**
     * Getters return the stored field directly. String getters return empty strings, not null, for
     * fields never set.
     */
    public final String getAccessToken() {
        return this.accessToken_;
    }

    public final int getActivityType() {
        return this.activityType_;
    }

    public final int getAdditionalDistanceUnit() {
        return this.additionalDistanceUnit_;
    }

    public final int getAdditionalSpeedUnit() {
        return this.additionalSpeedUnit_;
    }

    public final int getAudioCuesByDistance() {
        return this.audioCuesByDistance_;
    }

    public final int getAudioCuesByTime() {
        return this.audioCuesByTime_;
    }

    public final String getBikeSpeedAndCadenceBLEDeviceName() {
        return this.bikeSpeedAndCadenceBLEDeviceName_;
    }

    public final String getCacheMapSource() {
        return this.cacheMapSource_;
    }

    public final int getChartTimeMode() {
        return this.chartTimeMode_;
    }

    public final String getConnectedBluetoothDeviceName() {
        return this.connectedBluetoothDeviceName_;
    }

    public final int getCoordinatesDisplayFormat() {
        return this.coordinatesDisplayFormat_;
    }

    public final long getCurrentUserId() {
        return this.currentUserId_;
    }

    public final int getDistanceUnit() {
        return this.distanceUnit_;
    }

    public final int getElevationUnit() {
        return this.elevationUnit_;
    }

    public final boolean getFetchedParkResorts2() {
        return this.fetchedParkResorts2_;
    }

    public final int getGpsFetchType() {
        return this.gpsFetchType_;
    }

    public final boolean getIsAutopauseOn() {
        return this.isAutopauseOn_;
    }

    public final boolean getIsPhotoAddress() {
        return this.isPhotoAddress_;
    }

    public final boolean getIsPhotoAltitude() {
        return this.isPhotoAltitude_;
    }

    public final boolean getIsPhotoAvgSpeed() {
        return this.isPhotoAvgSpeed_;
    }

    public final boolean getIsPhotoDistance() {
        return this.isPhotoDistance_;
    }

    public final boolean getIsPhotoElevationGain() {
        return this.isPhotoElevationGain_;
    }

    public final boolean getIsPhotoMaxSpeed() {
        return this.isPhotoMaxSpeed_;
    }

    public final boolean getIsPhotoPace() {
        return this.isPhotoPace_;
    }

    public final boolean getIsPhotoSkiDistance() {
        return this.isPhotoSkiDistance_;
    }

    public final int getMapDownloadMode() {
        return this.mapDownloadMode_;
    }

    public final boolean getPauseLowBattery() {
        return this.pauseLowBattery_;
    }

    public final int getPressureUnit() {
        return this.pressureUnit_;
    }

    public final boolean getShowIntro() {
        return this.showIntro_;
    }

    public final String getSmsRescueDescription() {
        return this.smsRescueDescription_;
    }

    public final String getSmsRescueNumber() {
        return this.smsRescueNumber_;
    }

    public final int getSpeedUnit() {
        return this.speedUnit_;
    }

    public final int getTemperatureUnit() {
        return this.temperatureUnit_;
    }

    public final int getThemeMode() {
        return this.themeMode_;
    }

    /**
     * Returns the stored list object, not a copy. While it is the shared g0_2.d, any change made
     * through it would be seen by every instance that still holds g0_2.d.
     */
    public final List getTimeSpanActivities() {
        return this.timeSpanActivities_;
    }

    public final int getTripUIDisplayType() {
        return this.tripUIDisplayType_;
    }

    public final boolean getWasFirstTimeSettings() {
        return this.wasFirstTimeSettings_;
    }

    public final boolean getWasPreviewImageSynced() {
        return this.wasPreviewImageSynced_;
    }

    /**
     * NEW_MUTABLE_INSTANCE, NEW_BUILDER and BUILD_MESSAGE_INFO build a new object on each call,
     * while GET_DEFAULT_INSTANCE and GET_PARSER hand back shared ones.
     */
    @Override
    public final Object e(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserPreferences();
            case NEW_BUILDER:
                return new UserPreferencesBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in wire-number order from 1 to 43. Inserting, dropping or
                // reordering an entry would pair names with the wrong field numbers.
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"importedLegacyData_", "accessToken_", "currentUserId_", "chartTimeMode_", "speedUnit_", "elevationUnit_", "distanceUnit_", "timeSpanOption_", "timeSpanStartHour_", "timeSpanEndHour_", "timeSpanActivities_", "mapDownloadMode_", "wasFirstTimeSettings_", "coordinatesDisplayFormat_", "smsRescueNumber_", "smsRescueDescription_", "showIntro_", "audioCuesByDistance_", "audioCuesByTime_", "activityType_", "isAutopauseOn_", "isPhotoAddress_", "isPhotoAltitude_", "isPhotoDistance_", "isPhotoAvgSpeed_", "isPhotoPace_", "isPhotoElevationGain_", "isPhotoMaxSpeed_", "isPhotoSkiDistance_", "gpsFetchType_", "pauseLowBattery_", "cacheMapSource_", "wasPreviewImageSynced_", "themeMode_", "tripUIDisplayType_", "additionalSpeedUnit_", "temperatureUnit_", "connectedBluetoothDeviceName_", "pressureUnit_", "additionalDistanceUnit_", "bikeSpeedAndCadenceBLEDeviceName_", "fetchedParkResorts_", "fetchedParkResorts2_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read covers the usual case, and the second
                // read under the class lock ensures that racing threads create the parser only
                // once.
                g1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (UserPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new e0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized on every call, and
                // SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Plain accessor for field number 8, written by setTimeSpanOption.
     */
    public final int getTimeSpanOption() {
        return this.timeSpanOption_;
    }
}

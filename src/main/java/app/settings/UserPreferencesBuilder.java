/*
 * Edits a UserPreferences message one field at a time: every mutator calls copyOnWrite(), passes
 * this.instance and the new value to the matching static method of UserPreferences, and returns
 * this so calls chain. Getters read the same this.instance without copying, so they see the edits
 * made on this builder so far. A builder made with the no-argument constructor starts from
 * UserPreferences.getDefaultInstance(). The only state is the instance held by the f0_2.Builder
 * superclass; nothing in this class locks it.
 */
package app.settings;

import com.google.protobuf.f0_2;

import java.util.Collections;
import java.util.List;

/**
 * Builder of UserPreferences: each setter edits the builder's own copy through the message's
 * static setters, so the message that was passed to toBuilder() stays as it was.
 */
public final class UserPreferencesBuilder extends f0_2.Builder<UserPreferences, UserPreferencesBuilder> {

    /**
     * Starts from the default message, so a field never set keeps that message's value; edits
     * begin at the first mutator.
     */
    public UserPreferencesBuilder() {
        super(UserPreferences.getDefaultInstance());
    }

    /**
     * Wraps the list with Collections.unmodifiableList, so add or remove on the result throws
     * UnsupportedOperationException; list changes go through addAllTimeSpanActivities and
     * clearTimeSpanActivities, which call copyOnWrite() first.
     */
    public final List<Integer> getTimeSpanActivitiesList() {
        return Collections.unmodifiableList(this.instance.getTimeSpanActivities());
    }

    public final UserPreferencesBuilder addAllTimeSpanActivities(Iterable<? extends Integer> values) {
        // copyOnWrite() must run before the static write, here and in every mutator; moved after
        // it, the write would land on the instance held before copying.
        copyOnWrite();
        // Any Iterable of Integer fits, such as a List or a Set, since the parameter is Iterable<?
        // extends Integer>.
        UserPreferences.addAllTimeSpanActivities(this.instance, values);
        // Returning this allows chains such as
        // clearTimeSpanActivities().addAllTimeSpanActivities(ids).
        return this;
    }

    public final UserPreferencesBuilder clearTimeSpanActivities() {
        copyOnWrite();
        UserPreferences.clearTimeSpanActivities(this.instance);
        return this;
    }

    public final UserPreferencesBuilder setAccessToken(String value) {
        copyOnWrite();
        // String setters here, like this one, pass the value on unchanged: this builder neither
        // trims it nor checks it for null or empty.
        UserPreferences.setAccessToken(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setActivityType(int value) {
        copyOnWrite();
        // Int-coded settings such as this one are passed on as given; the builder checks no range,
        // so any int reaches UserPreferences.
        UserPreferences.setActivityType(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setAdditionalDistanceUnit(int value) {
        copyOnWrite();
        UserPreferences.setAdditionalDistanceUnit(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setAdditionalSpeedUnit(int value) {
        copyOnWrite();
        UserPreferences.setAdditionalSpeedUnit(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setAudioCuesByDistance(int value) {
        copyOnWrite();
        UserPreferences.setAudioCuesByDistance(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setAudioCuesByTime(int value) {
        copyOnWrite();
        UserPreferences.setAudioCuesByTime(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setBikeSpeedAndCadenceBLEDeviceName(String value) {
        copyOnWrite();
        UserPreferences.setBikeSpeedAndCadenceBLEDeviceName(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setCacheMapSource(String value) {
        copyOnWrite();
        UserPreferences.setCacheMapSource(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setChartTimeMode(int value) {
        copyOnWrite();
        UserPreferences.setChartTimeMode(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setConnectedBluetoothDeviceName(String value) {
        copyOnWrite();
        UserPreferences.setConnectedBluetoothDeviceName(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setCoordinatesDisplayFormat(int value) {
        copyOnWrite();
        UserPreferences.setCoordinatesDisplayFormat(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setCurrentUserId(long value) {
        copyOnWrite();
        // The id stays a long all the way to the message, so values above Integer.MAX_VALUE, e.g.
        // 3000000000, pass without narrowing.
        UserPreferences.setCurrentUserId(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setDistanceUnit(int value) {
        copyOnWrite();
        UserPreferences.setDistanceUnit(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setElevationUnit(int value) {
        copyOnWrite();
        UserPreferences.setElevationUnit(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setFetchedParkResorts2(boolean value) {
        copyOnWrite();
        // Takes true or false, unlike setWasFirstTimeSettings and setWasPreviewImageSynced, which
        // take no value.
        UserPreferences.setFetchedParkResorts2(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setGpsFetchType(int value) {
        copyOnWrite();
        UserPreferences.setGpsFetchType(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsAutopauseOn(boolean value) {
        copyOnWrite();
        // Each boolean setter writes its value as given; nothing in this builder ties autopause to
        // pauseLowBattery or to other flags.
        UserPreferences.setIsAutopauseOn(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoAddress(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoAddress(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoAltitude(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoAltitude(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoAvgSpeed(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoAvgSpeed(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoDistance(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoDistance(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoElevationGain(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoElevationGain(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoMaxSpeed(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoMaxSpeed(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setIsPhotoPace(boolean value) {
        copyOnWrite();
        UserPreferences.setIsPhotoPace(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setMapDownloadMode(int value) {
        copyOnWrite();
        UserPreferences.setMapDownloadMode(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setPauseLowBattery(boolean value) {
        copyOnWrite();
        UserPreferences.setPauseLowBattery(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setShowIntro(boolean value) {
        copyOnWrite();
        UserPreferences.setShowIntro(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setSmsRescueDescription(String value) {
        copyOnWrite();
        // Rescue description and number are set separately; this builder checks neither the
        // number's format nor that both are set.
        UserPreferences.setSmsRescueDescription(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setSmsRescueNumber(String value) {
        copyOnWrite();
        UserPreferences.setSmsRescueNumber(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setSpeedUnit(int value) {
        copyOnWrite();
        UserPreferences.setSpeedUnit(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setThemeMode(int value) {
        copyOnWrite();
        UserPreferences.setThemeMode(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setTimeSpanEndHour(long value) {
        copyOnWrite();
        // End and start hours are independent longs; nothing here checks that start comes before
        // end, e.g. start 22 and end 6 both pass.
        UserPreferences.setTimeSpanEndHour(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setTimeSpanOption(int value) {
        copyOnWrite();
        UserPreferences.setTimeSpanOption(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setTimeSpanStartHour(long value) {
        copyOnWrite();
        UserPreferences.setTimeSpanStartHour(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setTripUIDisplayType(int value) {
        copyOnWrite();
        UserPreferences.setTripUIDisplayType(this.instance, value);
        return this;
    }

    public final UserPreferencesBuilder setWasFirstTimeSettings() {
        copyOnWrite();
        // Takes no value: only the instance goes to the static method, so this builder offers no
        // call that passes false for this field.
        UserPreferences.setWasFirstTimeSettings(this.instance);
        return this;
    }

    public final UserPreferencesBuilder setWasPreviewImageSynced() {
        copyOnWrite();
        // Same value-less form as setWasFirstTimeSettings; copyOnWrite() still runs first.
        UserPreferences.setWasPreviewImageSynced(this.instance);
        return this;
    }

    public final String getConnectedBluetoothDeviceName() {
        // Getters read this.instance without copyOnWrite(), so reading never copies and sees the
        // edits this builder has made so far.
        return this.instance.getConnectedBluetoothDeviceName();
    }

    public final int getCoordinatesDisplayFormat() {
        return this.instance.getCoordinatesDisplayFormat();
    }

    public final long getCurrentUserId() {
        return this.instance.getCurrentUserId();
    }

    public final boolean getIsPhotoAddress() {
        // Reads from the same instance that setIsPhotoAddress writes, as do the other IsPhoto
        // getters below for their flags.
        return this.instance.getIsPhotoAddress();
    }

    public final boolean getIsPhotoAltitude() {
        return this.instance.getIsPhotoAltitude();
    }

    public final boolean getIsPhotoAvgSpeed() {
        return this.instance.getIsPhotoAvgSpeed();
    }

    public final boolean getIsPhotoDistance() {
        return this.instance.getIsPhotoDistance();
    }

    public final boolean getIsPhotoElevationGain() {
        return this.instance.getIsPhotoElevationGain();
    }

    public final boolean getIsPhotoMaxSpeed() {
        return this.instance.getIsPhotoMaxSpeed();
    }

    public final boolean getIsPhotoPace() {
        return this.instance.getIsPhotoPace();
    }

    public final boolean getFetchedParkResorts2() {
        // Reads the flag set through setFetchedParkResorts2 from the same instance.
        return this.instance.getFetchedParkResorts2();
    }

    public final UserPreferencesBuilder setIsPhotoSkiDistance(boolean value) {
        // Follows the setter pattern although it sits after the getters: copyOnWrite() first, then
        // the static write, then this.
        copyOnWrite();
        UserPreferences.setIsPhotoSkiDistance(this.instance, value);
        return this;
    }
}

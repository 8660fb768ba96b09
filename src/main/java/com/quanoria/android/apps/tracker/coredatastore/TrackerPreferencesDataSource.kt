/*
 * Keeps the tracker's user settings in a proto DataStore of UserPreferences and copies older
 * values into it from the legacy key-value preferences. Each getter reads one field from the first
 * emission of the data flow and maps stored markers back to nulls or defaults: -1 for no user,
 * empty strings, and enum indexes that are out of range. Each setter hands one edit to updateData,
 * which applies it as an atomic read-modify-write on the current snapshot. Migration runs while
 * wasFirstTimeSettings is unset, both from a coroutine started in the constructor and from
 * initDefaults, and only initDefaults writes that flag afterwards. The short members near the end
 * reach the same fields under other names by forwarding to the main getters and setters.
 */
package com.quanoria.android.apps.tracker.coredatastore

import android.util.Log
import androidx.datastore.core.DataStore
import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.AudioCuesDistance
import com.quanoria.android.apps.tracker.coremodel.AudioCuesTime
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import com.quanoria.android.apps.tracker.coremodel.TimeSpanOption
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.quanoria.android.apps.tracker.coremodel.base.CoordinatesDisplayFormat
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit
import com.quanoria.android.apps.tracker.coremodel.base.TemperatureUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.legacypreferences.extension.PreferenceKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import legacypreferences.LegacyPreferences
import profile.UserProfile
import trackersettings.TrackerSettingsStore
import trackersettingsimpl.DefaultTrackerSettingsStore
import java.io.IOException
import java.util.Locale

/**
 * Building an instance starts the migration coroutine in init, so the proto store is read as soon
 * as the constructor runs.
 */
class TrackerPreferencesDataSource(
    private val userPreferences: DataStore<UserPreferences>,
    private val legacyPreferences: LegacyPreferences,
    settingsStore: DefaultTrackerSettingsStore,
) : PreferencesStore {

    private val settingsStore: TrackerSettingsStore = settingsStore

    /**
     * Both when blocks in initDefaults test this fixed value, so it decides which unit and display
     * defaults that method writes.
     */
    val namespace = "altimeter"

    /**
     * The proto store itself, for callers that read its data flow directly.
     */
    val dataStore: DataStore<UserPreferences> = userPreferences

    /**
     * The launched coroutine does not block the constructor, so migration finishes some time after
     * the object is returned. Each store read and write inside it suspends rather than blocking
     * the main thread.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            // This path never writes wasFirstTimeSettings, so the flag stays unset until
            // initDefaults completes its own migration.
            if (!wasFirstTimeSettings()) {
                migrateLegacyPreferences()
            }
        }
    }

    /**
     * first() suspends until the store has loaded its snapshot, and a read error raised by the
     * data flow propagates to the caller.
     */
    private suspend fun wasFirstTimeSettings(): Boolean =
        userPreferences.data.map { it.wasFirstTimeSettings }.first()

    /**
     * Every value goes through the normal setters, so it is encoded exactly as a user edit would
     * be. Each setter is a separate updateData transaction, so if a later step throws, the values
     * already written stay written.
     */
    private suspend fun migrateLegacyPreferences() {
        // A missing token comes back as null and skips the write, which leaves the store's token
        // unchanged.
        legacyPreferences.preferences.getString(PreferenceKey.ACCESS_TOKEN.value, null)?.let {
            setAccessToken(it)
        }
        // 0 means no user, so it is passed as null (stored as -1) instead of as user id 0.
        setCurrentUserId(
            legacyPreferences.preferences.getInt(PreferenceKey.CURRENT_USER_ID.value, 0).toLong().takeIf { it != 0L },
        )
        // The legacy value is an ordinal, and getOrNull turns an out-of-range index into null. For
        // example, a stored 9 with fewer modes than that migrates as REAL_TIME. A missing key
        // reads as 0, which is the first constant.
        setChartTimeMode(
            ChartTimeMode.values().getOrNull(
                legacyPreferences.preferences.getInt("preferences_chart_time_mode", 0),
            ) ?: ChartTimeMode.REAL_TIME,
        )
        // Units are matched by their value field, not by ordinal. When the key is missing the
        // stored value reads as 0, and first throws NoSuchElementException if no Unit has that
        // value, which ends the migration at this step. The elevation and distance units below use
        // the same lookup.
        setSpeedUnit(
            Unit.values().first { it.value == legacyPreferences.preferences.getInt("preferences_speed_unit", 0) },
        )
        setElevationUnit(
            Unit.values().first { it.value == legacyPreferences.preferences.getInt("preferences_elevation_unit", 0) },
        )
        setDistanceUnit(
            Unit.values().first { it.value == legacyPreferences.preferences.getInt("preferences_distance_unit", 0) },
        )
        // A missing key yields -1, and getOrNull(-1) is null, so an unset option migrates as WEEK.
        val timeSpanOption = TimeSpanOption.values().getOrNull(
            legacyPreferences.preferences.getInt(
                "preferences_time_span_option",
                -1,
            ),
        ) ?: TimeSpanOption.WEEK
        // This write and the two time-span writes below are three separate transactions, applied
        // in this order.
        userPreferences.updateData { updateTimeSpanOption(it, timeSpanOption) }
        // -1 marks "not set" and is read as null, which the store keeps as -1 again. The same
        // applies to the end value below.
        val timeSpanStartHour = legacyPreferences.preferences.getLong(
            "preferences_time_span_start_date",
            -1,
        ).takeIf { i -> i != -1L }
        userPreferences.updateData { updateTimeSpanStartHour(it, timeSpanStartHour) }
        val timeSpanEndHour = legacyPreferences.preferences.getLong(
            "preferences_time_span_end_date",
            -1,
        ).takeIf { i -> i != -1L }
        userPreferences.updateData { updateTimeSpanEndHour(it, timeSpanEndHour) }
        // Collects, in ActivityType.values() order, every type whose legacy flag is true. The flag
        // defaults to true, so with no keys stored every type is included. With only WALKING's key
        // stored as false, every other type stays in the list.
        val timeSpanActivities = mutableListOf<ActivityType>().also { mutList ->
            ActivityType.values().forEach {
                if (legacyPreferences.preferences.getBoolean(
                        "preferences_time_span_activity_${it.value}",
                        true,
                    )
                ) {
                    mutList.add(it)
                }
            }
        }
        // newList ignores the current value, so the stored list is replaced outright rather than
        // merged.
        // The store keeps each activity type as its ordinal.
        @Suppress("UNCHECKED_CAST")
        setList<UserPreferences, Int>(
            userPreferences,
            { it.timeSpanActivities as List<Int> },
            { _ -> timeSpanActivities.map { it.ordinal } },
            { preferences, list -> preferences.toBuilder().clearTimeSpanActivities().addAllTimeSpanActivities(list).build() },
            { emptyList() },
        )
        // This enum and the three below use the same ordinal lookup. An out-of-range index falls
        // back to the constant after ?:, but a missing key reads as 0 and so gives the first
        // constant, not necessarily that fallback.
        setMapDownloadMode(MapDownloadMode.values().getOrNull(legacyPreferences.preferences.getInt("preferences_map_download_mode", 0)) ?: MapDownloadMode.WIFI_CELLULAR)
        setCoordinatesDisplayFormat(CoordinatesDisplayFormat.values().getOrNull(legacyPreferences.preferences.getInt("preferences_coordinates_display_format", 0)) ?: CoordinatesDisplayFormat.DMS)
        // A missing key gives the "" default, and a null from getString is also turned into "", so
        // the setter never receives null here.
        setRescueNumber(legacyPreferences.preferences.getString("preferences_sms_recue_number", "") ?: "")
        setRescueDescription(legacyPreferences.preferences.getString("preferences_sms_description", "") ?: "")
        // These booleans keep the legacy defaults: the intro is shown, every photo overlay is on,
        // and autopause and low-battery pause are off.
        setShowIntro(legacyPreferences.preferences.getBoolean("preferences_show_intro", true))
        setAudioCuesByTime(AudioCuesTime.values().getOrNull(legacyPreferences.preferences.getInt("preferences_audio_cues_time", 0)) ?: AudioCuesTime.NONE)
        setAudioCuesByDistance(AudioCuesDistance.values().getOrNull(legacyPreferences.preferences.getInt("preferences_audio_cues_distance", 0)) ?: AudioCuesDistance.NONE)
        setAutopauseOn(legacyPreferences.preferences.getBoolean("preferences_autopause", false))
        setDisplayPhotoAddress(legacyPreferences.preferences.getBoolean("preferences_photo_display_address", true))
        setDisplayPhotoAltitude(legacyPreferences.preferences.getBoolean("preferences_photo_display_elevation", true))
        setDisplayPhotoDistance(legacyPreferences.preferences.getBoolean("preferences_photo_display_distance", true))
        setDisplayPhotoAvgSpeed(legacyPreferences.preferences.getBoolean("preferences_photo_display_avg_speed", true))
        setDisplayPhotoPace(legacyPreferences.preferences.getBoolean("preferences_photo_display_pace", true))
        setDisplayPhotoElevationGain(legacyPreferences.preferences.getBoolean("preferences_photo_display_elevation_gain", true))
        setDisplayPhotoMaxSpeed(legacyPreferences.preferences.getBoolean("preferences_photo_display_max_speed", true))
        setDisplayPhotoSkiDistance(legacyPreferences.preferences.getBoolean("preferences_photo_display_ski_distance", true))
        setPauseLowBattery(legacyPreferences.preferences.getBoolean("preferences_turn_off_trip_low_battery", false))
        // The fetch type is copied as a raw Int with no range check, and a missing key stores 0.
        setGpsFetchType(legacyPreferences.preferences.getInt("preferences_gps_fetch_type", 0))

        // Runs after the three unit setters above, so in the listed countries it overwrites
        // whatever units were migrated, while elsewhere the migrated units stay. For example, a
        // default locale of en_US gives "US" and sets all three units to IMPERIAL.
        Locale.getDefault().let { locale -> locale.country.uppercase(locale) }.let { country ->
            // Countries that default to imperial units
            when (country) {
                "BS", "BZ", "GB", "KY", "LR", "MM", "PW", "UK", "US" -> {
                    setSpeedUnit(Unit.IMPERIAL)
                    setElevationUnit(Unit.IMPERIAL)
                    setDistanceUnit(Unit.IMPERIAL)
                }
            }
        }
    }

    // Replaces a list stored in the preferences; write failures are logged instead of thrown.
    private suspend fun <T, E> setList(
        store: DataStore<T>,
        getList: (T) -> List<E>?,
        newList: (List<E>) -> List<E>,
        withList: (T, List<E>) -> T,
        defaultList: () -> List<E>,
    ) {
        // Only IOException is caught here. Any other exception from the transforms or the store
        // propagates to the caller.
        try {
            // getList falls back to defaultList when the field is null, newList receives that
            // list, and withList builds the new snapshot. updateData then runs all three against
            // the current value as one transaction.
            store.updateData { current ->
                withList(current, newList(getList(current) ?: defaultList()))
            }
        } catch (ioException: IOException) {
            // After logging, the write is dropped and the caller carries on as if it had
            // succeeded.
            Log.e("FitsyPreferences", "Failed to update user preferences", ioException)
        }
    }

    /**
     * An empty stored token reads as null, which pairs with invalidateAccessToken storing an empty
     * one.
     */
    override suspend fun getAccessToken(): String? = userPreferences.data.map { it.accessToken.ifEmpty { null } }.first()

    /**
     * This is not an interface override; saveAccessToken forwards here, and so does migration when
     * a legacy token exists.
     */
    suspend fun setAccessToken(accessToken: String) {
        userPreferences.updateData(SetAccessTokenEdit(accessToken))
    }

    /**
     * The store keeps no null token, so an empty one stands for none.
     */
    suspend fun invalidateAccessToken() {
        userPreferences.updateData(SetAccessTokenEdit(""))
    }

    /**
     * A stored -1 reads as null. Any other value, including 0, is returned unchanged.
     */
    override suspend fun getCurrentUserId(): Long? = userPreferences.data.map { it.currentUserId.takeIf { id -> id != -1L } }.first()

    override suspend fun setCurrentUserId(value: Long?) {
        // The action is built and applied to the snapshot inside the transform, and its result
        // becomes the new stored value.
        userPreferences.updateData { SetCurrentUserIdAction(value)(it) }
    }

    /**
     * The stored int is used as an index into Unit.values(), and an index outside that range reads
     * as METRIC. The elevation and distance getters below follow the same rule.
     */
    override suspend fun getSpeedUnit(): Unit = userPreferences.data.map { Unit.values().getOrElse(it.speedUnit) { Unit.METRIC } }.first()

    override suspend fun setSpeedUnit(value: Unit) {
        userPreferences.updateData { updateSpeedUnit(it, value) }
    }

    override suspend fun getElevationUnit(): Unit = userPreferences.data.map { Unit.values().getOrElse(it.elevationUnit) { Unit.METRIC } }.first()

    override suspend fun setElevationUnit(value: Unit) {
        userPreferences.updateData(setElevationUnitEdit(value))
    }

    override suspend fun getDistanceUnit(): Unit = userPreferences.data.map { Unit.values().getOrElse(it.distanceUnit) { Unit.METRIC } }.first()

    override suspend fun setDistanceUnit(value: Unit) {
        userPreferences.updateData(setDistanceUnitEdit(value))
    }

    /**
     * Takes the first value of temperatureUnitFlow, so an out-of-range stored value reads as
     * CELSIUS.
     */
    override suspend fun getTemperatureUnit(): TemperatureUnit = temperatureUnitFlow().first()

    /**
     * Unlike most enums here, the display type is matched by its value field rather than its
     * ordinal, and no match reads as ADVANCED.
     */
    override suspend fun getTripUIDisplayType(): TripUIDisplayType = userPreferences.data.map { prefs -> TripUIDisplayType.values().firstOrNull { it.value == prefs.tripUIDisplayType } ?: TripUIDisplayType.ADVANCED }.first()

    override suspend fun setTripUIDisplayType(value: TripUIDisplayType) {
        userPreferences.updateData { updateTripUIDisplayType(it, value) }
    }

    /**
     * An out-of-range ordinal reads as REAL_TIME here, whereas observeChartTimeMode emits null for
     * it.
     */
    override suspend fun getChartTimeMode(): ChartTimeMode = userPreferences.data.map { ChartTimeMode.values().getOrElse(it.chartTimeMode) { ChartTimeMode.REAL_TIME } }.first()

    /**
     * Unlike getChartTimeMode, this emits the raw nullable value with no default: a stored value
     * outside ChartTimeMode is null. It emits on every preferences change, even when this field
     * did not change.
     */
    override fun observeChartTimeMode(): Flow<ChartTimeMode?> = userPreferences.data.map { ChartTimeMode.values().getOrNull(it.chartTimeMode) }

    /**
     * Any flow built on the data, observeChartTimeMode included, emits again after this write.
     */
    override suspend fun setChartTimeMode(value: ChartTimeMode) {
        userPreferences.updateData(SetChartTimeModeEdit(value))
    }

    /**
     * Applies the same empty-to-null rule as the flow, but reads only once.
     */
    override suspend fun getConnectedBluetoothDeviceName(): String? = observeConnectedBluetoothDeviceName().first()

    /**
     * The store keeps no null name, so an empty one reads as null.
     */
    override fun observeConnectedBluetoothDeviceName(): Flow<String?> = userPreferences.data.map { it.connectedBluetoothDeviceName.ifEmpty { null } }

    override suspend fun setConnectedBluetoothDeviceName(value: String?) {
        // null is written as an empty string, which the getter and the flow read back as null.
        userPreferences.updateData { SetConnectedBluetoothDeviceNameAction(value ?: "")(it) }
    }

    /**
     * An out-of-range ordinal reads as WALKING.
     */
    override suspend fun getActivityType(): ActivityType = userPreferences.data.map { ActivityType.values().getOrElse(it.activityType) { ActivityType.WALKING } }.first()

    override suspend fun setActivityType(value: ActivityType) {
        userPreferences.updateData(SetActivityTypeEdit(value))
    }

    /**
     * An out-of-range ordinal reads as NONE. The time-based getter below follows the same rule.
     */
    override suspend fun getAudioCuesByDistance(): AudioCuesDistance = userPreferences.data.map { AudioCuesDistance.values().getOrElse(it.audioCuesByDistance) { AudioCuesDistance.NONE } }.first()

    override suspend fun setAudioCuesByDistance(audioCuesDistance: AudioCuesDistance) {
        userPreferences.updateData(SetAudioCuesByDistanceEdit(audioCuesDistance))
    }

    override suspend fun getAudioCuesByTime(): AudioCuesTime = userPreferences.data.map { AudioCuesTime.values().getOrElse(it.audioCuesByTime) { AudioCuesTime.NONE } }.first()

    override suspend fun setAudioCuesByTime(value: AudioCuesTime) {
        userPreferences.updateData(SetAudioCuesByTimeEdit(value))
    }

    /**
     * This is not an override. getMapSource and readMapSource both forward here, and an empty
     * stored source reads as null.
     */
    suspend fun getCacheMapSource(): String? = userPreferences.data.map { it.cacheMapSource.ifEmpty { null } }.first()

    /**
     * Stores the source as given, so an empty string later reads back as null.
     */
    override suspend fun setCacheMapSource(mapSource: String) {
        userPreferences.updateData(SetCacheMapSourceEdit(mapSource))
    }

    override suspend fun isAutopauseOn(): Boolean = userPreferences.data.map { it.isAutopauseOn }.first()

    override suspend fun setAutopauseOn(value: Boolean) {
        userPreferences.updateData(SetAutopauseOnEdit(value))
    }

    /**
     * Writes the field read by observeAdditionalDistanceUnit and getAdditionalDistanceUnit.
     * setDistanceUnit(unit: DistanceUnit) also forwards here.
     */
    override suspend fun setAdditionalDistanceUnit(value: DistanceUnit) {
        userPreferences.updateData(SetAdditionalDistanceUnitEdit(value))
    }

    /**
     * Emits null for a stored value outside DistanceUnit, whereas getAdditionalDistanceUnit turns
     * that into NAUTICAL_MILES.
     */
    override fun observeAdditionalDistanceUnit(): Flow<DistanceUnit?> = userPreferences.data.map { DistanceUnit.values().getOrNull(it.additionalDistanceUnit) }

    override suspend fun setAdditionalSpeedUnit(value: SpeedUnit) {
        userPreferences.updateData(SetAdditionalSpeedUnitEdit(value))
    }

    /**
     * Emits null for a stored value outside SpeedUnit, whereas getAdditionalSpeedUnit turns that
     * into KNOT.
     */
    override fun observeAdditionalSpeedUnit(): Flow<SpeedUnit?> = userPreferences.data.map { SpeedUnit.values().getOrNull(it.additionalSpeedUnit) }

    /**
     * The default is applied only here. For example, a stored index past the last DistanceUnit
     * gives null from the flow and NAUTICAL_MILES from this getter.
     */
    override suspend fun getAdditionalDistanceUnit(): DistanceUnit = observeAdditionalDistanceUnit().first() ?: DistanceUnit.NAUTICAL_MILES

    /**
     * Same as above for speed: an out-of-range index gives null from the flow and KNOT here.
     */
    override suspend fun getAdditionalSpeedUnit(): SpeedUnit = observeAdditionalSpeedUnit().first() ?: SpeedUnit.KNOT

    override suspend fun setBikeSpeedAndCadenceBLEDeviceName(value: String?) {
        // A null name is stored as an empty string.
        userPreferences.updateData(SetBikeSpeedAndCadenceBLEDeviceNameEdit(value ?: ""))
    }

    /**
     * Takes no argument and always writes true.
     */
    override suspend fun setWasParkResortsFetched() {
        userPreferences.updateData { SetWasParkResortsFetchedEdit(true)(it) }
    }

    override suspend fun wasParkResortsFetched(): Boolean = userPreferences.data.map { it.fetchedParkResorts2 }.first()

    override suspend fun setShowIntro(value: Boolean) {
        userPreferences.updateData { updateShowIntro(it, value) }
    }

    override suspend fun setMapDownloadMode(value: MapDownloadMode) {
        userPreferences.updateData(setMapDownloadModeEdit(value))
    }

    /**
     * isLowBatteryWarning and isPauseOnLowBatteryEnabled both forward to this getter.
     */
    override suspend fun doPauseLowBattery(): Boolean = userPreferences.data.map { it.pauseLowBattery }.first()

    override suspend fun setPauseLowBattery(value: Boolean) {
        userPreferences.updateData(setPauseLowBatteryEdit(value))
    }

    /**
     * An out-of-range ordinal reads as DMS.
     */
    override suspend fun getCoordinatesDisplayFormat(): CoordinatesDisplayFormat = userPreferences.data.map { CoordinatesDisplayFormat.values().getOrElse(it.coordinatesDisplayFormat) { CoordinatesDisplayFormat.DMS } }.first()

    override suspend fun setCoordinatesDisplayFormat(value: CoordinatesDisplayFormat) {
        userPreferences.updateData { SetCoordinatesDisplayFormatAction(value)(it) }
    }

    /**
     * Each photo getter reads one isPhoto flag. The show and Enabled names further down reach
     * these same getters.
     */
    override suspend fun doDisplayPhotoAddress(): Boolean = userPreferences.data.map { it.isPhotoAddress }.first()

    override suspend fun setDisplayPhotoAddress(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoAddressAction(value)(it) }
    }

    override suspend fun doDisplayPhotoAltitude(): Boolean = userPreferences.data.map { it.isPhotoAltitude }.first()

    override suspend fun setDisplayPhotoAltitude(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoAltitudeAction(value)(it) }
    }

    override suspend fun doDisplayPhotoAvgSpeed(): Boolean = userPreferences.data.map { it.isPhotoAvgSpeed }.first()

    override suspend fun setDisplayPhotoAvgSpeed(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoAvgSpeedAction(value)(it) }
    }

    override suspend fun doDisplayPhotoDistance(): Boolean = userPreferences.data.map { it.isPhotoDistance }.first()

    override suspend fun setDisplayPhotoDistance(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoDistanceAction(value)(it) }
    }

    override suspend fun doDisplayPhotoElevationGain(): Boolean = userPreferences.data.map { it.isPhotoElevationGain }.first()

    override suspend fun setDisplayPhotoElevationGain(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoElevationGainAction(value)(it) }
    }

    override suspend fun doDisplayPhotoMaxSpeed(): Boolean = userPreferences.data.map { it.isPhotoMaxSpeed }.first()

    override suspend fun setDisplayPhotoMaxSpeed(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoMaxSpeedAction(value)(it) }
    }

    override suspend fun doDisplayPhotoPace(): Boolean = userPreferences.data.map { it.isPhotoPace }.first()

    override suspend fun setDisplayPhotoPace(value: Boolean) {
        userPreferences.updateData { SetDisplayPhotoPaceAction(value)(it) }
    }

    override suspend fun doDisplayPhotoSkiDistance(): Boolean = userPreferences.data.map { it.isPhotoSkiDistance }.first()

    override suspend fun setDisplayPhotoSkiDistance(value: Boolean) {
        // This setter passes a prebuilt edit to updateData instead of applying an action inside a
        // lambda. Both forms give updateData a transform of the current snapshot.
        userPreferences.updateData(setDisplayPhotoSkiDistanceEdit(value))
    }

    override suspend fun setThemeMode(value: ThemeMode) {
        userPreferences.updateData { updateThemeMode(it, value) }
    }

    /**
     * The SMS rescue number; an empty stored number reads as null.
     */
    override val rescueNumber: Flow<String?> = userPreferences.data.map { it.smsRescueNumber.ifEmpty { null } }

    /**
     * The store keeps no null text, so null is stored as an empty string. The description below
     * is stored the same way.
     */
    override suspend fun setRescueNumber(value: String?) {
        // null and "" both store an empty string, which rescueNumber emits as null.
        userPreferences.updateData(setRescueNumberEdit(value ?: ""))
    }

    override suspend fun setRescueDescription(value: String?) {
        // Uses the same null-to-empty rule as the rescue number.
        userPreferences.updateData(setRescueDescriptionEdit(value ?: ""))
    }

    /**
     * Emits the raw option, null for a stored value outside TimeSpanOption; the WEEK default is
     * applied only during migration.
     */
    override fun observeTimeSpanOption(): Flow<TimeSpanOption?> = userPreferences.data.map { TimeSpanOption.values().getOrNull(it.timeSpanOption) }

    override suspend fun setGpsFetchType(value: Int) {
        // The value is stored as given, with no range check.
        userPreferences.updateData(setGpsFetchTypeEdit(value))
    }

    override suspend fun setPreviewImageSynced() {
        // Takes no value; wasPreviewImageSynced reads this field afterwards.
        userPreferences.updateData(setPreviewImageSyncedEdit())
    }

    override suspend fun wasPreviewImageSynced(): Boolean =
        userPreferences.data.map { it.wasPreviewImageSynced }.first()

    /**
     * Initialize the preferences with default values if it's the first time
     *
     * - Define UI display style based on activity name (app)
     * - Set default units for boat
     */
    suspend fun initDefaults() {
        // When the flag is already set, migration and the unit defaults are skipped, but the
        // display type below is still written on every call.
        if (!wasFirstTimeSettings()) {
            // The init coroutine can run this same migration as well, because it also sees the
            // flag unset until the update below.
            migrateLegacyPreferences()
            // The flag is written only after migrateLegacyPreferences finishes, so if setup throws, it runs
            // again on the next call.
            dataStore.updateData { it.toBuilder().setWasFirstTimeSettings().build() }

            /** Set default units for the boat app */
            when (namespace) {
                "boat" -> {
                    // The named arguments select the SpeedUnit and DistanceUnit overloads. Those
                    // write the additional units, not the main speed and distance units read by
                    // getSpeedUnit and getDistanceUnit.
                    setSpeedUnit(unit = SpeedUnit.KNOT)
                    setDistanceUnit(unit = DistanceUnit.NAUTICAL_MILES)
                }
            }
        }

        /** Set UI trip display type based on activity name */
        when (namespace) {
            "bike" -> {}
            "boat" -> {
                // The activity type and the display type are written in two separate transactions.
                setActivityType(value = ActivityType.BOAT)
                setTripUIDisplayType(value = TripUIDisplayType.BOAT)
            }
            else -> {
                // Because namespace is "altimeter", this branch is the one taken, so each call
                // writes MAP.
                setTripUIDisplayType(value = TripUIDisplayType.MAP)
            }
        }
    }

    // The members below are the names the screens, the trip recorder and the Bluetooth repository
    // call the settings by; each reads or writes the same field as the member it hands on to.

    /**
     * Whether the intro is to be shown. It emits on every preferences change, even when this
     * field did not change.
     */
    val introShown: Flow<Boolean> = userPreferences.data.map { it.showIntro }

    suspend fun setIntroShown(shown: Boolean) = setShowIntro(shown)

    suspend fun getStoredUserId(): Long? = getCurrentUserId()

    /**
     * Takes a non-null id, so it cannot clear the user. setUser(null) or setCurrentUserId(null)
     * does that.
     */
    suspend fun storeUserId(userId: Long) = setCurrentUserId(userId)

    suspend fun getUserId(): Long? = getCurrentUserId()

    /**
     * The signed-in user's id, which the trip recorder hands to TripFactory.createTrip as the new
     * trip's user id; null when no user is stored.
     */
    suspend fun lastStartTime(): Long? = getCurrentUserId()

    override suspend fun speedUnit(): Unit = getSpeedUnit()

    override suspend fun elevationUnit(): Unit = getElevationUnit()

    /**
     * altitudeUnit and elevationUnit return the same stored field.
     */
    suspend fun altitudeUnit(): Unit = getElevationUnit()

    override suspend fun distanceUnit(): Unit = getDistanceUnit()

    suspend fun coordinatesDisplayFormat(): CoordinatesDisplayFormat = getCoordinatesDisplayFormat()

    suspend fun coordinatesFormat(): CoordinatesDisplayFormat = getCoordinatesDisplayFormat()

    suspend fun getCoordinateFormat(): CoordinatesDisplayFormat = getCoordinatesDisplayFormat()

    /**
     * The boat app's speed unit is the additional speed unit; the distance unit below likewise.
     */
    suspend fun boatSpeedUnit(): SpeedUnit = getAdditionalSpeedUnit()

    /**
     * Overloads setSpeedUnit by parameter type: a SpeedUnit argument writes the additional speed
     * unit, while a Unit argument writes the main one.
     */
    suspend fun setSpeedUnit(unit: SpeedUnit) = setAdditionalSpeedUnit(unit)

    /**
     * Same overload rule as above: a DistanceUnit argument writes the additional distance unit,
     * while a Unit argument writes the main one.
     */
    suspend fun setDistanceUnit(unit: DistanceUnit) = setAdditionalDistanceUnit(unit)

    /**
     * Emits CELSIUS while unset, and on every preferences change.
     */
    fun temperatureUnitFlow(): Flow<TemperatureUnit> =
        userPreferences.data.map { TemperatureUnit.values().getOrElse(it.temperatureUnit) { TemperatureUnit.CELSIUS } }

    suspend fun getMapSource(): String? = getCacheMapSource()

    /**
     * Stores the source unchanged, and readMapSource returns null if it is empty.
     */
    override suspend fun saveMapSource(mapSource: String) = setCacheMapSource(mapSource)

    override suspend fun readMapSource(): String? = getCacheMapSource()

    suspend fun isAutopauseEnabled(): Boolean = isAutopauseOn()

    suspend fun setAutopause(value: Boolean) = setAutopauseOn(value)

    suspend fun isLowBatteryWarning(): Boolean = doPauseLowBattery()

    suspend fun setLowBatteryWarning(value: Boolean) = setPauseLowBattery(value)

    suspend fun isPhotoAddressEnabled(): Boolean = doDisplayPhotoAddress()

    suspend fun setPhotoAddress(value: Boolean) = setDisplayPhotoAddress(value)

    suspend fun isPhotoAltitudeEnabled(): Boolean = doDisplayPhotoAltitude()

    suspend fun setPhotoAltitude(value: Boolean) = setDisplayPhotoAltitude(value)

    suspend fun isPhotoAvgSpeedEnabled(): Boolean = doDisplayPhotoAvgSpeed()

    suspend fun setPhotoAvgSpeed(value: Boolean) = setDisplayPhotoAvgSpeed(value)

    suspend fun isPhotoDistanceEnabled(): Boolean = doDisplayPhotoDistance()

    suspend fun setPhotoDistance(value: Boolean) = setDisplayPhotoDistance(value)

    suspend fun isPhotoPaceEnabled(): Boolean = doDisplayPhotoPace()

    suspend fun setPhotoPace(value: Boolean) = setDisplayPhotoPace(value)

    suspend fun showDistance(): Boolean = doDisplayPhotoDistance()

    suspend fun showElevationGain(): Boolean = doDisplayPhotoElevationGain()

    suspend fun showPace(): Boolean = doDisplayPhotoPace()

    suspend fun showAverageSpeed(): Boolean = doDisplayPhotoAvgSpeed()

    suspend fun showElevation(): Boolean = doDisplayPhotoAltitude()

    suspend fun showLabel(): Boolean = doDisplayPhotoAddress()

    override suspend fun saveAccessToken(accessToken: String) = setAccessToken(accessToken)

    /**
     * Keeps the signed-in user's id; null (signed out) clears it.
     */
    override suspend fun setUser(user: UserProfile?) = setCurrentUserId(user?.id)

    /**
     * Drops the session on logout: the access token is cleared, the settings stay.
     */
    override suspend fun clear() = invalidateAccessToken()

    override suspend fun additionalSpeedUnit(): SpeedUnit = getAdditionalSpeedUnit()

    override suspend fun additionalDistanceUnit(): DistanceUnit = getAdditionalDistanceUnit()

    /**
     * Returns the same value as additionalDistanceUnit, which is NAUTICAL_MILES when the stored
     * value is out of range.
     */
    override suspend fun boatDistanceUnit(): DistanceUnit = getAdditionalDistanceUnit()

    /**
     * Emits WIFI_CELLULAR for an unset or unknown mode, and emits on every preferences change.
     */
    override fun observeDownloadMap(): Flow<MapDownloadMode> =
        userPreferences.data.map { MapDownloadMode.values().getOrNull(it.mapDownloadMode) ?: MapDownloadMode.WIFI_CELLULAR }

    override suspend fun isPauseOnLowBatteryEnabled(): Boolean = doPauseLowBattery()

    /**
     * The name is non-null here, but an empty name still reads back as null through
     * getConnectedBluetoothDeviceName.
     */
    override suspend fun setBluetoothDeviceName(name: String) = setConnectedBluetoothDeviceName(name)

    /**
     * The signed-in user's id (null when none is stored), again on each preferences change: the
     * trips list is read anew for it.
     */
    @Suppress("UNCHECKED_CAST")
    fun trips(): Flow<Long?> = IndexedFlowCollector(userPreferences.data, 4) as Flow<Long?>

    /** The signed-in user's id, whose stored trips are synchronized; null when none is stored. */
    suspend fun lastSyncTime(): Long? = getCurrentUserId()
}

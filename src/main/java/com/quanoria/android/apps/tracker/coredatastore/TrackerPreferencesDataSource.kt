package com.quanoria.android.apps.tracker.coredatastore

import android.util.Log
import androidx.datastore.core.DataStore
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
import trackersettings.TrackerSettingsStore
import trackersettingsimpl.DefaultTrackerSettingsStore
import java.io.IOException
import java.util.Locale

class TrackerPreferencesDataSource(
    private val userPreferences: DataStore<UserPreferences>,
    private val legacyPreferences: LegacyPreferences,
    settingsStore: DefaultTrackerSettingsStore,
) : PreferencesStore {

    /**
     * The concrete store passed in is kept only behind the TrackerSettingsStore interface.
     */
    private val settingsStore: TrackerSettingsStore = settingsStore

    val namespace = "altimeter"

    init {
        // The migration is launched without being awaited, so construction returns before it
        // finishes and reads made right after may still see the values from before the migration.
        CoroutineScope(Dispatchers.Main).launch {
            // The migration runs whenever the flag is false or unset, not only on one launch.
            if (!wasFirstTimeSettings()) {
                migrateLegacyPreferences()
            }
        }
    }

    /**
     * An unset flag counts as false.
     */
    private suspend fun wasFirstTimeSettings(): Boolean =
        userPreferences.data.map { it.wasFirstTimeSettings }.first() ?: false

    /**
     * Every setter below commits its own updateData transaction. An exception from any step ends
     * the migration and keeps the writes already made. Only the list write goes through setList,
     * which swallows IOException.
     */
    private suspend fun migrateLegacyPreferences() {
        // When no legacy token exists, the stored token is left as it is rather than cleared.
        legacyPreferences.preferences.getString(PreferenceKey.ACCESS_TOKEN.value, null)?.let {
            setAccessToken(it)
        }
        // 0 means no user, so it is stored as null instead of as user id 0.
        setCurrentUserId(
            legacyPreferences.preferences.getInt(PreferenceKey.CURRENT_USER_ID.value, 0).toLong().takeIf { it != 0L },
        )
        // The legacy int is used as an ordinal; an out-of-range value falls back to REAL_TIME.
        setChartTimeMode(
            ChartTimeMode.values().getOrNull(
                legacyPreferences.preferences.getInt("preferences_chart_time_mode", 0),
            ) ?: ChartTimeMode.REAL_TIME,
        )
        // Unlike the ordinal lookups around it, this matches the stored int, or 0 when the key is
        // absent, against Unit.value. first throws NoSuchElementException when no Unit carries
        // that value.
        setSpeedUnit(
            Unit.values().first { it.value == legacyPreferences.preferences.getInt("preferences_speed_unit", 0) },
        )
        setElevationUnit(
            Unit.values().first { it.value == legacyPreferences.preferences.getInt("preferences_elevation_unit", 0) },
        )
        setDistanceUnit(
            Unit.values().first { it.value == legacyPreferences.preferences.getInt("preferences_distance_unit", 0) },
        )
        // The default of -1 is never a valid index, so an absent key makes getOrNull return null
        // and falls back to WEEK.
        val timeSpanOption = TimeSpanOption.values().getOrNull(
            legacyPreferences.preferences.getInt(
                "preferences_time_span_option",
                -1,
            ),
        ) ?: TimeSpanOption.WEEK
        userPreferences.updateData { it.copy(timeSpanOption = timeSpanOption) }
        // -1 marks "not set" and is stored as null. The same applies to the end value below.
        val timeSpanStartHour = legacyPreferences.preferences.getLong(
            "preferences_time_span_start_date",
            -1,
        ).takeIf { i -> i != -1L }
        userPreferences.updateData { it.copy(timeSpanStartHour = timeSpanStartHour) }
        val timeSpanEndHour = legacyPreferences.preferences.getLong(
            "preferences_time_span_end_date",
            -1,
        ).takeIf { i -> i != -1L }
        userPreferences.updateData { it.copy(timeSpanEndHour = timeSpanEndHour) }
        // A missing legacy key counts as true, so an activity type is kept unless it was
        // explicitly switched off. The list keeps the order of ActivityType.values().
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
        setList(
            userPreferences,
            { it.timeSpanActivities },
            { _ -> timeSpanActivities },
            { preferences, list -> preferences.copy(timeSpanActivities = list) },
            { emptyList() },
        )
        // Both values are looked up by ordinal; an out-of-range value falls back to WIFI_CELLULAR
        // and DMS.
        setMapDownloadMode(MapDownloadMode.values().getOrNull(legacyPreferences.preferences.getInt("preferences_map_download_mode", 0)) ?: MapDownloadMode.WIFI_CELLULAR)
        setCoordinatesDisplayFormat(CoordinatesDisplayFormat.values().getOrNull(legacyPreferences.preferences.getInt("preferences_coordinates_display_format", 0)) ?: CoordinatesDisplayFormat.DMS)
        // A null legacy string is stored as an empty string, so these fields never become null
        // through the migration.
        setRescueNumber(legacyPreferences.preferences.getString("preferences_sms_recue_number", "") ?: "")
        setRescueDescription(legacyPreferences.preferences.getString("preferences_sms_description", "") ?: "")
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
        // The raw int is copied without any range check.
        setGpsFetchType(legacyPreferences.preferences.getInt("preferences_gps_fetch_type", 0))

        // This runs after the legacy unit values are written, so for these country codes all three
        // units end up IMPERIAL whatever the legacy store held. An empty or unlisted country code
        // leaves the migrated units unchanged.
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
        // Only IOException is caught here; any other exception from updateData still reaches the
        // caller.
        try {
            store.updateData { current ->
                withList(current, newList(getList(current) ?: defaultList()))
            }
        } catch (ioException: IOException) {
            Log.e("FitsyPreferences", "Failed to update user preferences", ioException)
        }
    }

    /**
     * Reads a single snapshot of the current preferences. The result is null when no token was
     * ever set or after invalidateAccessToken.
     */
    override suspend fun getAccessToken(): String? = userPreferences.data.map { it.accessToken }.first()

    suspend fun setAccessToken(accessToken: String) {
        userPreferences.updateData { it.copy(accessToken = accessToken) }
    }

    suspend fun invalidateAccessToken() {
        userPreferences.updateData { it.copy(accessToken = null) }
    }

    override suspend fun getCurrentUserId(): Long? = userPreferences.data.map { it.currentUserId }.first()

    override suspend fun setCurrentUserId(value: Long?) {
        userPreferences.updateData { it.copy(currentUserId = value) }
    }

    /**
     * An unset value reads as METRIC. The other unit getters use the same default.
     */
    override suspend fun getSpeedUnit(): Unit = userPreferences.data.map { it.speedUnit }.first() ?: Unit.METRIC

    override suspend fun setSpeedUnit(value: Unit) {
        userPreferences.updateData { it.copy(speedUnit = value) }
    }

    override suspend fun getElevationUnit(): Unit = userPreferences.data.map { it.elevationUnit }.first() ?: Unit.METRIC

    override suspend fun setElevationUnit(value: Unit) {
        userPreferences.updateData { it.copy(elevationUnit = value) }
    }

    override suspend fun getDistanceUnit(): Unit = userPreferences.data.map { it.distanceUnit }.first() ?: Unit.METRIC

    override suspend fun setDistanceUnit(value: Unit) {
        userPreferences.updateData { it.copy(distanceUnit = value) }
    }

    /**
     * An unset temperature unit reads as CELSIUS; this class has no setter for it.
     */
    override suspend fun getTemperatureUnit(): TemperatureUnit = userPreferences.data.map { it.temperatureUnit }.first() ?: TemperatureUnit.CELSIUS

    /**
     * An unset display type reads as ADVANCED.
     */
    override suspend fun getTripUIDisplayType(): TripUIDisplayType = userPreferences.data.map { it.tripUIDisplayType }.first() ?: TripUIDisplayType.ADVANCED

    override suspend fun setTripUIDisplayType(value: TripUIDisplayType) {
        userPreferences.updateData { it.copy(tripUIDisplayType = value) }
    }

    override suspend fun getChartTimeMode(): ChartTimeMode = userPreferences.data.map { it.chartTimeMode }.first() ?: ChartTimeMode.REAL_TIME

    /**
     * Unlike getChartTimeMode, this emits the raw nullable value with no default. It emits on
     * every preferences change, even when this field did not change.
     */
    override fun observeChartTimeMode(): Flow<ChartTimeMode?> = userPreferences.data.map { it.chartTimeMode }

    override suspend fun setChartTimeMode(value: ChartTimeMode) {
        userPreferences.updateData { it.copy(chartTimeMode = value) }
    }

    override suspend fun getConnectedBluetoothDeviceName(): String? = userPreferences.data.map { it.connectedBluetoothDeviceName }.first()

    override fun observeConnectedBluetoothDeviceName(): Flow<String?> = userPreferences.data.map { it.connectedBluetoothDeviceName }

    override suspend fun setConnectedBluetoothDeviceName(value: String?) {
        userPreferences.updateData { it.copy(connectedBluetoothDeviceName = value) }
    }

    /**
     * An unset activity type reads as WALKING.
     */
    override suspend fun getActivityType(): ActivityType = userPreferences.data.map { it.activityType }.first() ?: ActivityType.WALKING

    override suspend fun setActivityType(value: ActivityType) {
        userPreferences.updateData { it.copy(activityType = value) }
    }

    override suspend fun getAudioCuesByDistance(): AudioCuesDistance = userPreferences.data.map { it.audioCuesByDistance }.first() ?: AudioCuesDistance.NONE

    override suspend fun setAudioCuesByDistance(audioCuesDistance: AudioCuesDistance) {
        userPreferences.updateData { it.copy(audioCuesByDistance = audioCuesDistance) }
    }

    override suspend fun getAudioCuesByTime(): AudioCuesTime = userPreferences.data.map { it.audioCuesByTime }.first() ?: AudioCuesTime.NONE

    override suspend fun setAudioCuesByTime(value: AudioCuesTime) {
        userPreferences.updateData { it.copy(audioCuesByTime = value) }
    }

    suspend fun getCacheMapSource(): String? = userPreferences.data.map { it.cacheMapSource }.first()

    override suspend fun setCacheMapSource(mapSource: String) {
        userPreferences.updateData { it.copy(cacheMapSource = mapSource) }
    }

    override suspend fun isAutopauseOn(): Boolean = userPreferences.data.map { it.autopauseOn }.first() ?: false

    override suspend fun setAutopauseOn(value: Boolean) {
        userPreferences.updateData { it.copy(autopauseOn = value) }
    }

    override suspend fun setAdditionalDistanceUnit(value: DistanceUnit) {
        userPreferences.updateData { it.copy(additionalDistanceUnit = value) }
    }

    /**
     * Emits null while unset, whereas getAdditionalDistanceUnit turns null into NAUTICAL_MILES.
     */
    override fun observeAdditionalDistanceUnit(): Flow<DistanceUnit?> = userPreferences.data.map { it.additionalDistanceUnit }

    override suspend fun setAdditionalSpeedUnit(value: SpeedUnit) {
        userPreferences.updateData { it.copy(additionalSpeedUnit = value) }
    }

    /**
     * Emits null while unset, whereas getAdditionalSpeedUnit turns null into KNOT.
     */
    override fun observeAdditionalSpeedUnit(): Flow<SpeedUnit?> = userPreferences.data.map { it.additionalSpeedUnit }

    override suspend fun getAdditionalDistanceUnit(): DistanceUnit = userPreferences.data.map { it.additionalDistanceUnit }.first() ?: DistanceUnit.NAUTICAL_MILES

    override suspend fun getAdditionalSpeedUnit(): SpeedUnit = userPreferences.data.map { it.additionalSpeedUnit }.first() ?: SpeedUnit.KNOT

    override suspend fun setBikeSpeedAndCadenceBLEDeviceName(value: String?) {
        userPreferences.updateData { it.copy(bikeSpeedAndCadenceBLEDeviceName = value) }
    }

    /**
     * The flag can only be set to true here; nothing in this class clears it.
     */
    override suspend fun setWasParkResortsFetched() {
        userPreferences.updateData { it.copy(wasParkResortsFetched = true) }
    }

    override suspend fun wasParkResortsFetched(): Boolean = userPreferences.data.map { it.wasParkResortsFetched }.first() ?: false

    override suspend fun setShowIntro(value: Boolean) {
        userPreferences.updateData { it.copy(showIntro = value) }
    }

    override suspend fun setMapDownloadMode(value: MapDownloadMode) {
        userPreferences.updateData { it.copy(mapDownloadMode = value) }
    }

    override suspend fun doPauseLowBattery(): Boolean = userPreferences.data.map { it.pauseLowBattery }.first() ?: false

    override suspend fun setPauseLowBattery(value: Boolean) {
        userPreferences.updateData { it.copy(pauseLowBattery = value) }
    }

    override suspend fun getCoordinatesDisplayFormat(): CoordinatesDisplayFormat = userPreferences.data.map { it.coordinatesDisplayFormat }.first() ?: CoordinatesDisplayFormat.DMS

    override suspend fun setCoordinatesDisplayFormat(value: CoordinatesDisplayFormat) {
        userPreferences.updateData { it.copy(coordinatesDisplayFormat = value) }
    }

    /**
     * An unset value reads as false, while the migration writes true for each photo flag whose
     * legacy key is absent. The other doDisplayPhoto getters follow the same rule.
     */
    override suspend fun doDisplayPhotoAddress(): Boolean = userPreferences.data.map { it.displayPhotoAddress }.first() ?: false

    override suspend fun setDisplayPhotoAddress(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoAddress = value) }
    }

    override suspend fun doDisplayPhotoAltitude(): Boolean = userPreferences.data.map { it.displayPhotoAltitude }.first() ?: false

    override suspend fun setDisplayPhotoAltitude(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoAltitude = value) }
    }

    override suspend fun doDisplayPhotoAvgSpeed(): Boolean = userPreferences.data.map { it.displayPhotoAvgSpeed }.first() ?: false

    override suspend fun setDisplayPhotoAvgSpeed(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoAvgSpeed = value) }
    }

    override suspend fun doDisplayPhotoDistance(): Boolean = userPreferences.data.map { it.displayPhotoDistance }.first() ?: false

    override suspend fun setDisplayPhotoDistance(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoDistance = value) }
    }

    override suspend fun doDisplayPhotoElevationGain(): Boolean = userPreferences.data.map { it.displayPhotoElevationGain }.first() ?: false

    override suspend fun setDisplayPhotoElevationGain(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoElevationGain = value) }
    }

    override suspend fun doDisplayPhotoMaxSpeed(): Boolean = userPreferences.data.map { it.displayPhotoMaxSpeed }.first() ?: false

    override suspend fun setDisplayPhotoMaxSpeed(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoMaxSpeed = value) }
    }

    override suspend fun doDisplayPhotoPace(): Boolean = userPreferences.data.map { it.displayPhotoPace }.first() ?: false

    override suspend fun setDisplayPhotoPace(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoPace = value) }
    }

    override suspend fun doDisplayPhotoSkiDistance(): Boolean = userPreferences.data.map { it.displayPhotoSkiDistance }.first() ?: false

    override suspend fun setDisplayPhotoSkiDistance(value: Boolean) {
        userPreferences.updateData { it.copy(displayPhotoSkiDistance = value) }
    }

    override suspend fun setThemeMode(value: ThemeMode) {
        userPreferences.updateData { it.copy(themeMode = value) }
    }

    override suspend fun setRescueNumber(value: String?) {
        userPreferences.updateData { it.copy(rescueNumber = value) }
    }

    override suspend fun setRescueDescription(value: String?) {
        userPreferences.updateData { it.copy(rescueDescription = value) }
    }

    /**
     * Emits the raw nullable option; the WEEK default is applied only during migration.
     */
    override fun observeTimeSpanOption(): Flow<TimeSpanOption?> = userPreferences.data.map { it.timeSpanOption }

    override suspend fun setGpsFetchType(value: Int) {
        userPreferences.updateData { it.copy(gpsFetchType = value) }
    }

    /**
     * As with the park resorts flag, this only ever writes true.
     */
    override suspend fun setPreviewImageSynced() {
        userPreferences.updateData { it.copy(previewImageSynced = true) }
    }

    override suspend fun wasPreviewImageSynced(): Boolean =
        userPreferences.data.map { it.previewImageSynced }.first() ?: false

}

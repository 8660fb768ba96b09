/*
 * Settings are read and written through suspending getters and setters; a few Flow observers and
 * one Flow property are there to follow changes. Many settings come as a getter and setter pair,
 * while some have only a setter or only a reader here. The watch trip import reads the current
 * user id and uses 0 when it is null. The SOS location text reads the coordinates format.
 */
package com.quanoria.android.apps.tracker.coredatastore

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
import kotlinx.coroutines.flow.Flow
import profile.UserProfile

/**
 * The user's settings as the app reads and writes them. TrackerPreferencesDataSource keeps them in
 * a DataStore.
 */
interface PreferencesStore {
    /**
     * Written by saveAccessToken, which takes only a non-null String, while this read may return
     * null.
     */
    suspend fun getAccessToken(): String?

    suspend fun getCurrentUserId(): Long?

    suspend fun setCurrentUserId(value: Long?)

    /**
     * Unit here is the imported coremodel Unit, not Kotlin's Unit, so speed, elevation and
     * distance share that one type.
     */
    suspend fun getSpeedUnit(): Unit

    suspend fun setSpeedUnit(value: Unit)

    suspend fun getElevationUnit(): Unit

    suspend fun setElevationUnit(value: Unit)

    suspend fun getDistanceUnit(): Unit

    suspend fun setDistanceUnit(value: Unit)

    /**
     * Only a reader is declared for the temperature unit.
     */
    suspend fun getTemperatureUnit(): TemperatureUnit

    suspend fun getTripUIDisplayType(): TripUIDisplayType

    suspend fun setTripUIDisplayType(value: TripUIDisplayType)

    suspend fun getChartTimeMode(): ChartTimeMode

    /**
     * Emits nullable values, unlike getChartTimeMode, so a collector has to handle a null element.
     */
    fun observeChartTimeMode(): Flow<ChartTimeMode?>

    suspend fun setChartTimeMode(value: ChartTimeMode)

    /**
     * The observe flow beside this getter also has a nullable element type, as does the setter's
     * argument.
     */
    suspend fun getConnectedBluetoothDeviceName(): String?

    fun observeConnectedBluetoothDeviceName(): Flow<String?>

    suspend fun setConnectedBluetoothDeviceName(value: String?)

    suspend fun getActivityType(): ActivityType

    suspend fun setActivityType(value: ActivityType)

    suspend fun getAudioCuesByDistance(): AudioCuesDistance

    suspend fun setAudioCuesByDistance(audioCuesDistance: AudioCuesDistance)

    suspend fun getAudioCuesByTime(): AudioCuesTime

    suspend fun setAudioCuesByTime(value: AudioCuesTime)

    suspend fun setCacheMapSource(mapSource: String)

    suspend fun isAutopauseOn(): Boolean

    suspend fun setAutopauseOn(value: Boolean)

    /**
     * The additional units are written here and followed through nullable flows, while the two
     * getters below return non-null values.
     */
    suspend fun setAdditionalDistanceUnit(value: DistanceUnit)

    fun observeAdditionalDistanceUnit(): Flow<DistanceUnit?>

    suspend fun setAdditionalSpeedUnit(value: SpeedUnit)

    fun observeAdditionalSpeedUnit(): Flow<SpeedUnit?>

    suspend fun getAdditionalDistanceUnit(): DistanceUnit

    suspend fun getAdditionalSpeedUnit(): SpeedUnit

    suspend fun setBikeSpeedAndCadenceBLEDeviceName(value: String?)

    /**
     * Takes no argument, so it can only set the mark that wasParkResortsFetched reads back.
     */
    suspend fun setWasParkResortsFetched()

    suspend fun wasParkResortsFetched(): Boolean

    suspend fun setShowIntro(value: Boolean)

    suspend fun setMapDownloadMode(value: MapDownloadMode)

    /**
     * Declared beside isPauseOnLowBatteryEnabled further down; an implementation has to answer
     * both.
     */
    suspend fun doPauseLowBattery(): Boolean

    suspend fun setPauseLowBattery(value: Boolean)

    /**
     * Read when the SOS text is built, to format both latitude and longitude.
     */
    suspend fun getCoordinatesDisplayFormat(): CoordinatesDisplayFormat

    suspend fun setCoordinatesDisplayFormat(value: CoordinatesDisplayFormat)

    /**
     * Each photo field has a do-getter returning Boolean and a matching setter.
     */
    suspend fun doDisplayPhotoAddress(): Boolean

    suspend fun setDisplayPhotoAddress(value: Boolean)

    suspend fun doDisplayPhotoAltitude(): Boolean

    suspend fun setDisplayPhotoAltitude(value: Boolean)

    suspend fun doDisplayPhotoAvgSpeed(): Boolean

    suspend fun setDisplayPhotoAvgSpeed(value: Boolean)

    suspend fun doDisplayPhotoDistance(): Boolean

    suspend fun setDisplayPhotoDistance(value: Boolean)

    suspend fun doDisplayPhotoElevationGain(): Boolean

    suspend fun setDisplayPhotoElevationGain(value: Boolean)

    suspend fun doDisplayPhotoMaxSpeed(): Boolean

    suspend fun setDisplayPhotoMaxSpeed(value: Boolean)

    suspend fun doDisplayPhotoPace(): Boolean

    suspend fun setDisplayPhotoPace(value: Boolean)

    suspend fun doDisplayPhotoSkiDistance(): Boolean

    suspend fun setDisplayPhotoSkiDistance(value: Boolean)

    suspend fun setThemeMode(value: ThemeMode)

    /**
     * The only setting declared as a property; it is collected as a flow rather than awaited.
     */
    val rescueNumber: Flow<String?>

    /**
     * Both rescue setters accept null, but only the number can be read back here.
     */
    suspend fun setRescueNumber(value: String?)

    suspend fun setRescueDescription(value: String?)

    fun observeTimeSpanOption(): Flow<TimeSpanOption?>

    /**
     * Takes a raw Int, so the type does not limit the allowed values.
     */
    suspend fun setGpsFetchType(value: Int)

    suspend fun setPreviewImageSynced()

    suspend fun wasPreviewImageSynced(): Boolean

    suspend fun saveAccessToken(accessToken: String)

    suspend fun setUser(user: UserProfile?)

    suspend fun clear()

    /**
     * Declared beside getSpeedUnit, getElevationUnit and getDistanceUnit with the same return
     * types; both sets are part of the contract.
     */
    suspend fun speedUnit(): Unit

    suspend fun elevationUnit(): Unit

    suspend fun distanceUnit(): Unit

    suspend fun additionalSpeedUnit(): SpeedUnit

    suspend fun additionalDistanceUnit(): DistanceUnit

    suspend fun boatDistanceUnit(): DistanceUnit

    /**
     * Unlike the other observers, its element type is not nullable.
     */
    fun observeDownloadMap(): Flow<MapDownloadMode>

    suspend fun isPauseOnLowBatteryEnabled(): Boolean

    suspend fun setBluetoothDeviceName(name: String)

    /** The cached tile source url (the map repository's). */
    suspend fun readMapSource(): String?

    suspend fun saveMapSource(mapSource: String)
}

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

/**
 * The settings TrackerPreferencesDataSource stores. Null means never set; each getter there picks
 * its own default.
 */
data class UserPreferences(
    val wasFirstTimeSettings: Boolean? = null,
    val accessToken: String? = null,
    val currentUserId: Long? = null,
    val speedUnit: Unit? = null,
    val elevationUnit: Unit? = null,
    val distanceUnit: Unit? = null,
    val temperatureUnit: TemperatureUnit? = null,
    val timeSpanOption: TimeSpanOption? = null,
    val timeSpanStartHour: Long? = null,
    val timeSpanEndHour: Long? = null,
    val timeSpanActivities: List<ActivityType>? = null,
    val tripUIDisplayType: TripUIDisplayType? = null,
    val chartTimeMode: ChartTimeMode? = null,
    val connectedBluetoothDeviceName: String? = null,
    val activityType: ActivityType? = null,
    val audioCuesByDistance: AudioCuesDistance? = null,
    val audioCuesByTime: AudioCuesTime? = null,
    val cacheMapSource: String? = null,
    val autopauseOn: Boolean? = null,
    val additionalDistanceUnit: DistanceUnit? = null,
    val additionalSpeedUnit: SpeedUnit? = null,
    val bikeSpeedAndCadenceBLEDeviceName: String? = null,
    val wasParkResortsFetched: Boolean? = null,
    val showIntro: Boolean? = null,
    val mapDownloadMode: MapDownloadMode? = null,
    val pauseLowBattery: Boolean? = null,
    val coordinatesDisplayFormat: CoordinatesDisplayFormat? = null,
    val displayPhotoAddress: Boolean? = null,
    val displayPhotoAltitude: Boolean? = null,
    val displayPhotoAvgSpeed: Boolean? = null,
    val displayPhotoDistance: Boolean? = null,
    val displayPhotoElevationGain: Boolean? = null,
    val displayPhotoMaxSpeed: Boolean? = null,
    val displayPhotoPace: Boolean? = null,
    val displayPhotoSkiDistance: Boolean? = null,
    val themeMode: ThemeMode? = null,
    val rescueNumber: String? = null,
    val rescueDescription: String? = null,
    val gpsFetchType: Int? = null,
    val previewImageSynced: Boolean? = null,
)

/*
 * Turns one stored trip into the details screen's state and acts on it. uiState combines the
 * trip's load state with the signed-in user through tripScreenState. Once the trip is loaded,
 * detailsOf builds ActivityDetailsUI, reading the unit preferences on each emission. export reads
 * the current uiState, while onScreenshot gets the UI data from its caller. mapPreviewUpdate is
 * the only state the view model owns: onScreenshot raises it and clears it after storing, and
 * dismissMapPreviewUpdate clears it early.
 */
package com.quanoria.android.apps.activitydetails

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.internal.m0_2
import app.chart.chartData
import app.ui.activity.ActivityDetailsUI
import app.ui.activity.PhotoUI
import com.quanoria.android.apps.activities.ExportType
import com.quanoria.android.apps.activities.exportTrip
import com.quanoria.android.apps.activities.tripCardItems
import com.quanoria.android.apps.activitydetailssegments.distanceOf
import com.quanoria.android.apps.datatrip.ExportManager
import com.quanoria.android.apps.datatrip.FileManager
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uishare.ExternalIntentLauncher
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import errors.errorMessage
import geo.GeoUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadstate.Failure
import loadstate.Loading
import loadstate.Success
import mapper.toMapRouteData
import profile.UserProfile
import trip.Photo2
import trip.QuickRide
import trip.TripItem
import trip.TripWithData

/**
 * One stored trip in detail: its cards, segments, quick rides, chart and route, with export and
 * the saving of the route's map image as the trip's preview.
 */
class ActivityDetailsViewModel(
    private val tripsRepository: TripsRepository,
    private val geoUtils: GeoUtils,
    accountRepository: AccountMarker,
    private val preferences: PreferencesStore,
    private val exportManager: ExportManager,
    private val fileManager: FileManager,
    private val externalIntentLauncher: ExternalIntentLauncher,
    val display: Display,
    private val context: Context,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** The "tripId" navigation argument; construction throws without it. */
    private val tripId = checkNotNull(savedStateHandle.get<String>("tripId"))

    private val isBoat = "altimeter" == "boat"

    private val mapPreviewUpdate = MutableStateFlow(false)

    /** True while the map image is being stored as the trip's preview. */
    val showMapPreviewUpdate: StateFlow<Boolean> = mapPreviewUpdate

    /**
     * Starts as Loading; WhileSubscribed(5000) keeps the trip and user flows collected for five
     * seconds after the last collector leaves, so a short gap does not restart loading.
     */
    val uiState: StateFlow<ActivityDetailsState> =
        tripScreenState(tripsRepository, accountRepository, tripId, ActivityDetailsLoading.INSTANCE, ::ActivityDetailsError) { trip, user ->
            ActivityDetailsContent(detailsOf(trip), user)
        }

    /**
     * Called for each Success emission, so unit preferences are read again each time and a changed
     * unit shows on the next trip or user update.
     */
    private suspend fun detailsOf(data: TripWithData): ActivityDetailsUI {
        val trip = data.trip
        // Trips stored without analysis get it from their points.
        if (trip.geoData == null && data.tripPoints.isNotEmpty()) trip.geoData = geoUtils.calculateTripGeoData(data)
        val distUnit = preferences.getDistanceUnit()
        val speedUnit = preferences.getSpeedUnit()
        val elevationUnit = preferences.getElevationUnit()
        // The additional boat units are read only when isBoat; otherwise they stay null and the
        // formatters get no second unit.
        val boatDistUnit = if (isBoat) preferences.getAdditionalDistanceUnit() else null
        val boatSpeedUnit = if (isBoat) preferences.getAdditionalSpeedUnit() else null
        val cards = TripCardConstants.tripCardData
        fun items(types: List<com.quanoria.android.apps.tracker.coremodel.trip.DataItemType>) =
            ArrayList(tripCardItems(trip, types, context, display, distUnit, boatDistUnit, speedUnit, boatSpeedUnit, elevationUnit))
        val start = trip.date.time
        // The end is the start's milliseconds plus timeElapsed: a start at 10:00 with 5400000
        // elapsed shows 10:00 - 11:30.
        val end = start + trip.timeElapsed
        // One card per quick ride: its top speed; no section without quick rides.
        val quickRides = data.quickRides.filterIsInstance<QuickRide>().mapIndexed { index, ride ->
            val (value, unit) = display.speedAndUnit(speedUnit, ride.maxSpeed, boatSpeedUnit)
            // Titles number the rides by position after the QuickRide filter: three rides give #1,
            // #2, #3.
            TripItem("#${index + 1}", value, unit)
        }
        // Arguments are positional, so their order must match ActivityDetailsUI's constructor; the
        // map route is null for a trip without points.
        return ActivityDetailsUI(
            data,
            trip.id,
            trip.name,
            display.formatDateTime(start),
            trip.activityType,
            trip.fromWatch,
            display.formatTime(start) + " - " + display.formatTime(end),
            if (data.tripPoints.isEmpty()) null else data.toMapRouteData(true),
            items(cards.detailsData),
            segmentsCard(data, cards.segmentsData, distUnit, boatDistUnit, elevationUnit),
            if (quickRides.isEmpty()) null else ArrayList(quickRides),
            chartData(data, if (isBoat) ChartMode.SPEED_OVER_DISTANCE else ChartMode.ELEVATION_OVER_DISTANCE, preferences.getChartTimeMode()),
            // The photos taken along the route, as the repository hangs them on their points.
            data.tripPoints.flatMapTo(ArrayList()) { point -> point.photos.filterIsInstance<Photo2>().map { PhotoUI(it.photoUrl, it.localPhotoPath?.let { path -> Uri.fromFile(File(path)) }) } },
            elevationUnit,
            distUnit,
            speedUnit,
            boatDistUnit,
            boatSpeedUnit,
            trip.previewImageLocalPath != null,
            trip.fromWatch,
            isBoat,
            if (isBoat) (data.boatLogs ?: emptyList()).mapTo(ArrayList()) { it.logId.toString() } else null,
        )
    }

    /**
     * The Segments card over the trip's runs (as the Segments screen splits them): their count, the
     * longest in time and in distance, and the biggest climb; "-" where there is no run.
     */
    private fun segmentsCard(
        data: TripWithData,
        types: List<DataItemType>,
        distUnit: com.quanoria.android.apps.tracker.coremodel.base.Unit,
        boatDistUnit: com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit?,
        elevationUnit: com.quanoria.android.apps.tracker.coremodel.base.Unit,
    ): ArrayList<TripItem> {
        val geo = data.trip.geoData
        // Each run is tagged with its direction, downhill false and uphill true, and covers the
        // trip points whose ids lie from its start id to its end id inclusive.
        val runs = (geo?.downhillStartPoints.orEmpty().map { it to false } + geo?.uphillStartPoints.orEmpty().map { it to true })
            .map { (run, uphill) ->
                val end = run.endPoint?.pointId ?: run.startPoint.pointId
                // A run with no end point covers its start id alone; a run from 12 to 20 takes
                // every point whose id is in 12..20, in the trip's order.
                uphill to data.tripPoints.filter { it.pointId in run.startPoint.pointId..end }
            }
            .filter { it.second.isNotEmpty() }
        // Runs that matched no point were dropped above, so first() and last() below never meet an
        // empty list; one item is made per requested type, in the given order.
        return types.mapTo(ArrayList()) { type ->
            val label = m0_2.z(type, context)
            val pair = when (type) {
                // The count is never null, so with no runs it shows 0, not the dash.
                DataItemType.SEGMENTS_TOTAL -> runs.size.toString() to null
                // Duration is the last point's time minus the first's within each run; the longest
                // one is formatted.
                DataItemType.SEGMENTS_LONGEST_DURATION ->
                    runs.maxOfOrNull { (_, points) -> points.last().date.time - points.first().date.time }?.let { UnitFormatter.formatDuration(it) to null }
                DataItemType.SEGMENTS_LONGEST_DISTANCE ->
                    runs.maxOfOrNull { (_, points) -> distanceOf(points) }?.let { display.distanceAndUnit(distUnit, it, boatDistUnit) }
                // Only uphill runs count, and the gain is end altitude minus start altitude, not
                // the sum of climbs: 100 to 180 gives 80 even if the run dipped between.
                DataItemType.SEGMENTS_BIGGEST_ELEVATION_GAIN ->
                    runs.filter { it.first }.maxOfOrNull { (_, points) -> points.last().altitude - points.first().altitude }
                        ?.let { display.altitudeAndUnit(elevationUnit, it, true) }
                else -> null
            }
            // A null pair, from having no runs or from a type the when does not handle, shows as
            // -.
            TripItem(label, pair?.first ?: "-", pair?.second)
        }
    }

    /** Writes the shown trip in [type] and offers it to other apps; nothing while not loaded. */
    internal fun export(type: ExportType): Job = viewModelScope.launch {
        // Loading or error leaves the cast null and nothing is exported.
        val data = (uiState.value as? ActivityDetailsContent)?.data ?: return@launch
        // An unnamed trip is exported under its id.
        exportTrip(data.domain, data.name.ifEmpty { data.activityId.toString() }, type, exportManager, fileManager, externalIntentLauncher, context)
    }

    /** Stores [image] (the route's map) as the preview of the trip in [data], on this device. */
    fun onScreenshot(data: ActivityDetailsUI, image: ImageBitmap) {
        // Raised before the coroutine starts, so the indicator shows at once.
        mapPreviewUpdate.value = true
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val folder = File(context.filesDir, "previews").apply { mkdirs() }
                // One file per trip id, so saving again overwrites the previous preview.
                val file = File(folder, "${data.activityId}.png")
                // PNG is lossless, so the quality of 100 has no effect; use closes the stream even
                // if compress throws.
                file.outputStream().use { image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The path is set on the same domain trip object that modifyTrip then receives.
                data.domain.trip.previewImageLocalPath = file.absolutePath
                tripsRepository.modifyTrip(data.domain, true)
            }
            // Cleared on the launching dispatcher once the IO block returns.
            mapPreviewUpdate.value = false
        }
    }

    fun dismissMapPreviewUpdate() {
        // Only hides the indicator; a save already running keeps going and clears the flag again
        // when done.
        mapPreviewUpdate.value = false
    }
}

/**
 * The trip [tripId] with the signed-in user as a screen's state: [loading] until the trip is read,
 * [error] with the failure's message, else [content] of the trip and the user (null when signed out).
 */
internal fun <S> ViewModel.tripScreenState(
    tripsRepository: TripsRepository,
    accountRepository: AccountMarker,
    tripId: String,
    loading: S,
    error: (String) -> S,
    content: suspend (TripWithData, UserProfile?) -> S,
): StateFlow<S> =
    combine(tripsRepository.observeTrip(tripId), accountRepository.userFlow()) { trip, user ->
        when (trip) {
            is Loading -> loading
            is Failure -> error(trip.error?.errorMessage() ?: "Error")
            is Success -> content(trip.data, (user as? Success<UserProfile>)?.data)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), loading)

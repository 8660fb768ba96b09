/*
 * Builds the screen state for one downhill or uphill segment of a trip, chosen by the trip and
 * point ids in the saved-state arguments. A single combined flow joins the observed trip, the
 * user, the chosen chart mode and the chosen trip point, and maps each change to a loading, error
 * or content state. The two selection methods only emit into their state flows, which re-runs the
 * combine and rebuilds the map route, table items and chart. The result is shared in the view
 * model scope, starts as loading and stops five seconds after the last collector leaves.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import app.chart.ChartData
import com.quanoria.android.apps.activitydetailssegments.segmentItems
import details.SegmentDetailsData
import errors.errorMessage
import failure.toErrorMessage
import loadstate.Failure
import loadstate.Loading
import loadstate.Success
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import trip.MapRouteData
import app.chart.chartEntries
import profile.UserProfile
import trip.PhotoMarker
import trip.Photo2
import trip.TripPoint2

class SegmentsViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    private val preferences: PreferencesStore,
    accountRepository: AccountMarker,
    @JvmField val display: Display
) : ViewModel() {

    /**
     * Both arguments are required: checkNotNull throws IllegalStateException when a key is absent,
     * so the view model cannot be built without them.
     */
    private val tripId: String = checkNotNull(savedStateHandle["tripId"])
    private val segmentTripPointId: Long = checkNotNull(savedStateHandle["tripPointId"])

    /**
     * Starts at elevation over distance until chartModeSelected emits another mode.
     */
    private val chartMode = MutableStateFlow(ChartMode.ELEVATION_OVER_DISTANCE)
    /**
     * Stays null until tripPointIdSelected is called, so at first no point on the map is
     * highlighted.
     */
    private val tripPointId = MutableStateFlow<Long?>(null)

    @JvmField
    val uiState = combine(
        (tripsRepository as TripsRepositoryImplementation).observeTrip(tripId),
        (accountRepository as AccountRepositoryImpl2).userFlow(),
        chartMode,
        tripPointId
    ) { tripUiState, user, chartMode, tripPointId ->
        when (tripUiState) {
            is Loading -> LoadingState.INSTANCE
            is Failure -> ErrorState(
                tripUiState.error?.errorMessage() ?: "Error"
            )
            is Success -> {
                val trip = tripUiState.data
                // A trip without geo data gives the same not-found error as a missing segment.
                val geoData = trip.trip.geoData
                    ?: return@combine ErrorState(CommonFailure.NotFound.toErrorMessage())
                val tripPoints = trip.tripPoints
                val preferencesDataSource = preferences as TrackerPreferencesDataSource
                // Preferences are read on each emission; changing only a preference does not
                // re-emit, and the new value shows with the next emission from one of the four
                // sources.
                val chartTimeMode = preferencesDataSource.getChartTimeMode()
                val distanceUnit = preferencesDataSource.getDistanceUnit()
                val elevationUnit = preferencesDataSource.getElevationUnit()
                val speedUnit = preferencesDataSource.getSpeedUnit()

                // Sorting by start point id means that if ids repeat, firstOrNull below returns
                // the match with the lowest position after sorting.
                val downhillStartPoints =
                    geoData.downhillStartPoints.sortedBy { it.startPoint.pointId }
                val uphillEndPoints =
                    geoData.uphillStartPoints.sortedBy { it.startPoint.pointId }

                // The segment is looked up among the first list, then the second one
                var isDownhill = true
                // The also block sits to the right of the first elvis, so isDownhill turns false
                // only when the downhill search finds nothing; if the uphill search also fails,
                // the return ends the block.
                val selectedTrip =
                    downhillStartPoints.firstOrNull { it.startPoint.pointId == segmentTripPointId }
                        ?: uphillEndPoints.firstOrNull { it.startPoint.pointId == segmentTripPointId }
                            .also { isDownhill = false }
                        ?: return@combine ErrorState(CommonFailure.NotFound.toErrorMessage())

                val startTripPoint = selectedTrip.startPoint
                val endTripPoint = selectedTrip.endPoint
                // Kept on the segment object itself too. Ids from start to end are kept
                // inclusively, e.g. start 10 and end 14 keep points 10 through 14.
                val runPoints =
                    tripPoints.filter {
                        it.pointId >= startTripPoint.pointId && it.pointId <= endTripPoint!!.pointId
                    }
                        .toMutableList()
                // This assigns the filtered list onto the segment object taken from the trip data.
                selectedTrip.tripPoints = runPoints

                val tripCardData = TripCardConstants.tripCardData

                // The downhill or uphill flag picks which data types the table items are built
                // from.
                val chartDataTypes =
                    if (isDownhill) tripCardData.segmentDownhillListData else tripCardData.segmentUphillListData

                // If no trip point falls in the id range, the segment is reported as not found;
                // past this line runPoints is non-empty, so endPoint below finds a point.
                val startPoint = runPoints.firstOrNull()?.let {
                    Pair(it.latitude, it.longitude)
                } ?: return@combine ErrorState(CommonFailure.NotFound.toErrorMessage())
                val polyline = runPoints.map {
                    Pair(
                        it.latitude,
                        it.longitude
                    )
                }
                val endPoint = runPoints.lastOrNull()?.let {
                    Pair(it.latitude, it.longitude)
                }
                // Each photo of each point becomes its own marker at that point's coordinates, so
                // a point with three photos gives three markers at one place.
                val pointsOfInterest = runPoints.flatMap { point ->
                    point.photos.map { point to it as Photo2 }
                }.map { (point, photo) ->
                    PhotoMarker(
                        Pair(point.latitude, point.longitude),
                        photo.localPhotoPath,
                        photo.photoUrl
                    )
                }
                val mapRouteData = MapRouteData(
                    startPoint,
                    ArrayList(polyline),
                    endPoint,
                    ArrayList(pointsOfInterest),
                    emptyList<Any>(),
                    true
                )
                // Highlighting only happens when the selected id lies inside the segment; an id
                // outside it, or none, gives null.
                val selectedSegmentLatLng = runPoints.find {
                    it.pointId == tripPointId
                }?.let {
                    Pair(it.latitude, it.longitude)
                }

                val tableItems = segmentItems(context, display, preferences, chartDataTypes, runPoints)
                // Chart entries come from the segment's points alone, not the whole trip.
                val chartEntries = chartEntries(chartTimeMode, chartMode, runPoints)
                val chartData = ChartData(chartTimeMode, chartMode, chartEntries)
                val segmentData = SegmentDetailsData(
                    mapRouteData, selectedSegmentLatLng, chartData, elevationUnit, distanceUnit, speedUnit, tableItems,
                )

                // The profile is passed only when the user flow is a Success; loading or failure
                // gives null and does not block the content.
                ContentState(segmentData, (user as? Success<UserProfile>)?.data)
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        LoadingState.INSTANCE
    )

    /**
     * A state flow drops a value equal to its current one, so selecting the same mode again
     * triggers no rebuild.
     */
    fun chartModeSelected(chartMode: ChartMode) {
        viewModelScope.launch {
            this@SegmentsViewModel.chartMode.emit(chartMode)
        }
    }

    /**
     * Selecting the same id twice gives only one emission, since equal values are conflated.
     */
    fun tripPointIdSelected(id: Long) {
        viewModelScope.launch {
            tripPointId.emit(id)
        }
    }
}

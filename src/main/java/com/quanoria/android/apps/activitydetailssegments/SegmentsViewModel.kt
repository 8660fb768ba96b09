/*
 * Builds the segment list of one trip screen. The view model reads the trip id from saved state
 * and exposes a state flow that tripScreenState fills, turning each loaded trip into a
 * ContentState through segmentsOf. segmentsOf pairs each downhill and uphill run of the trip's geo
 * data with the trip points in its id range, drops runs without points, orders them by start point
 * id and numbers the two kinds separately. segmentItems then formats each run's card values from
 * its points in the distance, speed and elevation units read from the preferences store.
 */
package com.quanoria.android.apps.activitydetailssegments

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.facebook.internal.m0_2
import com.quanoria.android.apps.activitydetails.tripScreenState
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.uitrip.TripCardConstants
import com.tallelix.coreui.Display
import com.tallelix.coreui.UnitFormatter
import kotlin.math.abs
import kotlinx.coroutines.flow.StateFlow
import segment.Segment
import trip.AnalyzeTripPoints
import trip.TripItem
import trip.TripPoint2
import trip.TripWithData

/**
 * The downhill and uphill runs of one trip, in the order they were made, each with its card
 * values; the longest run is highlighted.
 */
class SegmentsViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    private val preferences: PreferencesStore,
    accountRepository: AccountMarker,
    private val display: Display,
) : ViewModel() {

    /** The "tripId" navigation argument; construction throws without it. */
    private val tripId = checkNotNull(savedStateHandle.get<String>("tripId"))

    @JvmField
    val state: StateFlow<SegmentsState> =
        tripScreenState(tripsRepository, accountRepository, tripId, LoadingState.INSTANCE, ::ErrorState) { trip, user ->
            ContentState(segmentsOf(trip), user)
        }

    private suspend fun segmentsOf(data: TripWithData): List<Segment> {
        // A trip without geo data yields no segments.
        val geo = data.trip.geoData ?: return emptyList()
        val cards = TripCardConstants.tripCardData
        // Each run's points, from its start point to its end point.
        fun pointsOf(run: AnalyzeTripPoints): List<TripPoint2> {
            // A run without an end point covers only its start point id.
            val end = run.endPoint?.pointId ?: run.startPoint.pointId
            // Points are picked by an inclusive id range: start 10 and end 14 keep ids 10 through
            // 14, wherever they sit in tripPoints.
            return data.tripPoints.filter { it.pointId in run.startPoint.pointId..end }
        }
        // Each run is tagged with whether it is uphill, which later picks its title, its card list
        // and its counter.
        val runs = geo.downhillStartPoints.map { it to false } + geo.uphillStartPoints.map { it to true }
        // Runs that match no trip point are dropped here, so the first() and last() calls further
        // on always have a point.
        val withPoints = runs.map { (run, uphill) -> Triple(run, uphill, pointsOf(run)) }
            .filter { it.third.isNotEmpty() }
            .sortedBy { it.first.startPoint.pointId }
        // Longest by summed distance; on a tie maxByOrNull keeps the first, and the identity check
        // below marks only that entry.
        val longest = withPoints.maxByOrNull { distanceOf(it.third) }
        // Downhills and uphills are numbered separately: the order down, up, down gives 1, 1, 2.
        var downhills = 0
        var uphills = 0
        return withPoints.mapIndexed { index, entry ->
            val (run, uphill, points) = entry
            val number = if (uphill) ++uphills else ++downhills
            val titleType = if (uphill) DataItemType.LIFTS else DataItemType.RIDES
            // The last argument is true for every segment except the last one.
            Segment(
                tripId,
                run.startPoint.pointId.toString(),
                "${m0_2.z(titleType, context)} $number",
                display.formatTime(points.first().date.time) + " - " + display.formatTime(points.last().date.time),
                uphill,
                entry === longest,
                segmentItems(context, display, preferences, if (uphill) cards.segmentUphillListData else cards.segmentDownhillListData, points),
                index < withPoints.lastIndex,
            )
        }
    }
}

/**
 * The first point's distance is left out, so a one-point run has distance 0; distances 5, 3 and 4
 * give 7.
 */
internal fun distanceOf(points: List<TripPoint2>): Float = points.drop(1).sumOf { it.distance.toDouble() }.toFloat()

/** The values of [types] over the run's [points], labelled as on the trip cards. */
suspend fun segmentItems(
    context: Context, display: Display, preferences: PreferencesStore, types: List<DataItemType>, points: List<TripPoint2>,
): List<TripItem> {
    val distUnit = preferences.getDistanceUnit()
    val speedUnit = preferences.getSpeedUnit()
    val elevationUnit = preferences.getElevationUnit()
    // Points must not be empty, since first(), last(), maxOf and minOf throw otherwise; segmentsOf
    // only passes non-empty lists.
    val duration = points.last().date.time - points.first().date.time
    val distance = distanceOf(points)
    return types.map { type ->
        val label = m0_2.z(type, context)
        when (type) {
            // All time types show the run's whole duration, from its first point to its last.
            DataItemType.TOTAL_TIME, DataItemType.SKI_TIME, DataItemType.UPHILL_TIME,
            DataItemType.DESCENTS_TIME, DataItemType.CLIMBING_TIME ->
                TripItem(label, UnitFormatter.formatDuration(duration), null)
            DataItemType.TOTAL_DISTANCE, DataItemType.SKI_DISTANCE, DataItemType.UPHILL_DISTANCE,
            DataItemType.DESCENTS_DISTANCE, DataItemType.CLIMBING_DISTANCE -> {
                val (value, unit) = display.distanceAndUnit(distUnit, distance, null)
                TripItem(label, value, unit)
            }
            DataItemType.MAX_SPEED -> {
                val (value, unit) = display.speedAndUnit(speedUnit, points.maxOf { it.speed }, null)
                TripItem(label, value, unit)
            }
            DataItemType.AVG_SPEED -> {
                // Distance over seconds: 600 over 120000 gives 600 / 120 = 5. A zero duration
                // gives 0 instead of a division by zero.
                val speed = if (duration > 0) distance / (duration / 1000f) else 0f
                val (value, unit) = display.speedAndUnit(speedUnit, speed, null)
                TripItem(label, value, unit)
            }
            DataItemType.SKI_VERTICAL, DataItemType.ELEVATION_GAIN, DataItemType.VERTICAL -> {
                // The vertical value is the absolute difference between the end and start
                // altitudes, so a climb and a descent of the same height read the same. Ups and
                // downs inside the run are not summed.
                val (value, unit) = display.altitudeAndUnit(elevationUnit, abs(points.last().altitude - points.first().altitude), true)
                TripItem(label, value, unit)
            }
            DataItemType.HIGHEST_ALTITUDE -> {
                val (value, unit) = display.altitudeAndUnit(elevationUnit, points.maxOf { it.altitude }, true)
                TripItem(label, value, unit)
            }
            DataItemType.LOWEST_ALTITUDE -> {
                val (value, unit) = display.altitudeAndUnit(elevationUnit, points.minOf { it.altitude }, true)
                TripItem(label, value, unit)
            }
            // Start and end times use the same first and last points as the segment's time range.
            DataItemType.START_TIME -> TripItem(label, display.formatTime(points.first().date.time), null)
            DataItemType.END_TIME -> TripItem(label, display.formatTime(points.last().date.time), null)
            // Trip-wide values have none for a single run.
            else -> TripItem(label, "-", null)
        }
    }
}

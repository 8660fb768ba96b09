package details

import app.chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import trip.MapRouteData
import trip.TripItem

/**
 * One run of a trip as the segment details screen shows it: its route on the map, the point
 * chosen on the chart as the map's marker (null when none), its chart with the chart's units,
 * and its card values.
 */
data class SegmentDetailsData(
    @JvmField val route: MapRouteData,
    @JvmField val markers: Pair<Double, Double>?,
    val chartData: ChartData,
    val elevationUnit: Unit,
    val distanceUnit: Unit,
    val speedUnit: Unit,
    val trips: List<TripItem>,
)

package summary

import app.chart.ChartData
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import trip.TripItem

/**
 * The current week of the progress screen: its trip cards, the chart of the week with the three
 * units it is drawn in (elevation, distance, speed), and which activity types are shown (a missing
 * type counts as shown).
 */
data class WeekSummaryData(
    @JvmField val trips: List<TripItem>,
    @JvmField val chartEntries: ChartData,
    @JvmField val chartMetric: Unit,
    @JvmField val chartRange: Unit,
    @JvmField val chartTimestamp: Unit,
    @JvmField val visibility: Map<ActivityType, Boolean>,
)

package monthdata

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import trip.TripItem

/**
 * One month of the progress screen: the month's name, the number of days with a trip, three
 * summary items (distance, speed, elevation) and the activity types of the month's trips.
 */
data class MonthSummaryData(
    @JvmField val title: String,
    @JvmField val dayCount: Int,
    @JvmField val firstSummary: TripItem,
    @JvmField val secondSummary: TripItem,
    @JvmField val thirdSummary: TripItem,
    @JvmField val activityTypes: List<ActivityType>,
)

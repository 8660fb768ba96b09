package calendardata

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import java.time.YearMonth

/**
 * The month calendar's data: the selected month, and the activity types of the trips grouped by
 * month and then by day of month.
 */
data class MonthCalendarData(
    @JvmField val yearMonth: YearMonth,
    @JvmField val days: Map<YearMonth, Map<Int, List<ActivityType>>>,
)

package app.chart

import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.tallelix.coreui.Display
import java.text.DateFormat
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

/**
 * Labels of a chart's x axis (the formatter ChartQueryCallback.formatAxisLabel also is): distance
 * in [distanceUnit], a clock time or elapsed hours and minutes (x in seconds), or the day of the
 * week (x 1 is the locale's first day).
 */
class ChartLabelFormatter(
    private val data: ChartData,
    private val display: Display,
    private val distanceUnit: Unit,
    private val preferredDistanceUnit: DistanceUnit?,
) {
    fun format(value: Double): String = when (data.type) {
        ChartMode.ELEVATION_OVER_DISTANCE, ChartMode.SPEED_OVER_DISTANCE ->
            display.formatDistance(distanceUnit, value.toFloat(), preferredDistanceUnit)
        ChartMode.ELEVATION_OVER_TIME, ChartMode.SPEED_OVER_TIME ->
            if (data.chartTimeMode == ChartTimeMode.REAL_TIME) DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(value.toLong() * 1000))
            else display.formatHoursMinutes(value.toLong() * 1000)
        ChartMode.DISTANCE_OVER_DAYS ->
            WeekFields.of(Locale.getDefault()).firstDayOfWeek.plus(value.toLong() - 1L).getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    fun formatAxisLabel(value: Double): String = format(value)
}

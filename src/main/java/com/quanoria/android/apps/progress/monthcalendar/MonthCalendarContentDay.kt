/*
 * Shows a horizontally scrolling month calendar that runs from six months before the current month
 * up to the current month, and opens on the current month. Each day cell looks up that day's
 * activity types in data.days, first by YearMonth and then by day of month, and passes them to
 * CalendarDayView. Whenever a different month becomes the first visible one, its YearMonth is
 * reported through onCalendarScroll.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import calendardata.MonthCalendarData
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.YearMonth

@Composable
fun MonthCalendarContent(
    data: MonthCalendarData,
    onCalendarScroll: (YearMonth) -> Unit,
    modifier: Modifier = Modifier,
) {

    val month = YearMonth.now()
    // The range is remembered, so it stays fixed from first composition. For example, a first
    // composition in March gives a range from the previous September to March.
    val startMonth = remember { month.minusMonths(6) }
    val endMonth = remember { month }
    // daysOfWeek() starts with the locale's first weekday, and first() passes that day to the
    // state so the week rows begin on the same day.
    val daysOfWeek = remember { daysOfWeek() }
    val state = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = month,
        firstDayOfWeek = daysOfWeek.first(),
    )

    // Reports the month that becomes visible after scrolling.
    LaunchedEffect(key1 = state.firstVisibleMonth) {
        println("======== ${state.firstVisibleMonth}")
        // The effect is keyed on firstVisibleMonth, so it runs on first composition with the
        // current month and again only when the first visible month changes.
        onCalendarScroll(state.firstVisibleMonth.yearMonth)
    }

    Column(
        modifier = modifier
            .background(Brush.verticalGradient(listOf(NordLightB2, NordLightB2Darker))),
    ) {
        HorizontalCalendar(
            modifier = Modifier.padding(top = 20.dp, start = 10.dp, end = 10.dp),
            state = state,
            dayContent = {
                CalendarDayView(
                    it,
                    data.days[YearMonth.of(
                        it.date.year,
                        it.date.month,
                    )]?.get(it.date.dayOfMonth)
                        ?: emptyList(),
                )
            },
        )
        Divider(modifier = Modifier.size(1.dp, 400.dp), color = Color.LightGray)
    }
}

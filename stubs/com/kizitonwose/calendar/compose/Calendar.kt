// Stand-in for the Calendar library's Compose part (com.kizitonwose.calendar.compose; its core types
// come from the served com.kizitonwose.calendar:core): the calendar state (months in range, the first
// visible one, scrolling to a month) and HorizontalCalendar, which records a node and composes the
// days of the visible month into it.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.node.uiNode
import androidx.compose.ui.o_2
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.OutDateStyle
import java.time.DayOfWeek
import java.time.YearMonth

/** The scroll position of a calendar list: its first visible item and offset. */
data class VisibleItemState(val firstVisibleItemIndex: Int = 0, val firstVisibleItemScrollOffset: Int = 0)

/** The weeks of a month as the calendar shows them: whole weeks from firstDayOfWeek, padded with in/out dates. */
fun calendarMonth(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek, outDateStyle: OutDateStyle): CalendarMonth {
    val first = yearMonth.atDay(1)
    val inDays = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val cells = inDays + yearMonth.lengthOfMonth()
    val weeks = if (outDateStyle == OutDateStyle.EndOfGrid) 6 else (cells + 6) / 7
    val start = first.minusDays(inDays.toLong())
    val weekDays = (0 until weeks).map { w ->
        (0 until 7).map { d ->
            val date = start.plusDays((w * 7 + d).toLong())
            val position = when {
                date.isBefore(first) -> DayPosition.InDate
                YearMonth.from(date) == yearMonth -> DayPosition.MonthDate
                else -> DayPosition.OutDate
            }
            CalendarDay(date, position)
        }
    }
    return CalendarMonth(yearMonth, weekDays)
}

class CalendarState(
    startMonth: YearMonth,
    endMonth: YearMonth,
    firstDayOfWeek: DayOfWeek,
    firstVisibleMonth: YearMonth,
    outDateStyle: OutDateStyle,
) {
    var startMonth: YearMonth = startMonth
    var endMonth: YearMonth = endMonth
    var firstDayOfWeek: DayOfWeek = firstDayOfWeek
    var outDateStyle: OutDateStyle = outDateStyle
    private val visible = mutableStateOf(firstVisibleMonth)

    val firstVisibleMonth: CalendarMonth get() = calendarMonth(visible.value, firstDayOfWeek, outDateStyle)
    /**
     * The library reports the last month on screen; here only one month is ever shown, so this is
     * always the first.
     */
    val lastVisibleMonth: CalendarMonth get() = firstVisibleMonth

    suspend fun scrollToMonth(month: YearMonth) {
        visible.value = month.coerceIn(startMonth, endMonth)
    }

    /**
     * Jumps at once with no animation, unlike the library, which animates the scroll.
     */
    suspend fun animateScrollToMonth(month: YearMonth) = scrollToMonth(month)
}

private fun YearMonth.coerceIn(min: YearMonth, max: YearMonth): YearMonth = if (isBefore(min)) min else if (isAfter(max)) max else this

@Composable
fun rememberCalendarState(
    startMonth: YearMonth = YearMonth.now(),
    endMonth: YearMonth = startMonth,
    firstVisibleMonth: YearMonth = startMonth,
    firstDayOfWeek: DayOfWeek = com.kizitonwose.calendar.core.firstDayOfWeekFromLocale(),
    outDateStyle: OutDateStyle = OutDateStyle.EndOfRow,
): CalendarState = remember { CalendarState(startMonth, endMonth, firstDayOfWeek, firstVisibleMonth, outDateStyle) }

@Composable
fun HorizontalCalendar(
    modifier: o_2 = o_2,
    state: CalendarState = rememberCalendarState(),
    calendarScrollPaged: Boolean = true,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    contentPadding: Any? = null,
    dayContent: @Composable BoxScope.(CalendarDay) -> Unit,
    monthHeader: (@Composable (CalendarMonth) -> Unit)? = null,
    monthBody: Any? = null,
    monthFooter: (@Composable (CalendarMonth) -> Unit)? = null,
    monthContainer: Any? = null,
) {
    // Only the first visible month is composed, and the paging, scroll, reverse-layout, padding,
    // body and container arguments are ignored, whereas the library lays out every month from
    // start to end in a scrolling row.
    val composer = currentComposer
    val month = state.firstVisibleMonth
    composer.uiNode("HorizontalCalendar", modifier, { node -> node.props["month"] = month.yearMonth.toString() }) {
        monthHeader?.invoke(month)
        for (week in month.weekDays) {
            for (day in week) {
                composer.startMovableGroup(-1, day.date)
                Box { dayContent(day) }
                composer.endMovableGroup()
            }
        }
        monthFooter?.invoke(month)
    }
}

/*
 * Runs as a suspend effect that reports the calendar state's first visible month to a YearMonth
 * callback.
 */
package com.quanoria.android.apps.progress.monthcalendar

import calendarstate.CalendarStateHolder
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

/** Reports the month that becomes visible after scrolling the calendar. */
internal class MonthCalendarScrollEffect(
    private val calendarState: CalendarStateHolder,
    private val onCalendarScroll: (YearMonth) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // firstVisibleMonth is read once on each run and its value is cast to CalendarMonth; a
        // value of any other type fails the cast.
        onCalendarScroll((calendarState.firstVisibleMonth.value as CalendarMonth).yearMonth)
    }
}

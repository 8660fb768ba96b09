package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.runtime.Composer
import calendardata.MonthCalendarData
import com.kizitonwose.calendar.core.CalendarDay
import java.time.YearMonth

/**
 * Day cell of the month calendar: looks up the cell's month, then its day of month, in data.days.
 * A missing month or day gives an empty list, so the cell shows only its number.
 */
internal class MonthCalendarDayContent(
    private val data: MonthCalendarData,
) : (CalendarDay, Composer, Int) -> Unit {
    override fun invoke(day: CalendarDay, composer: Composer, changed: Int) {
        val types = data.days[YearMonth.of(day.date.year, day.date.month)]?.get(day.date.dayOfMonth) ?: emptyList()
        MonthCalendarViewKt.CalendarDayView(day, types, null, composer, 0, 4)
    }
}

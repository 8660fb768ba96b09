package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import java.time.DayOfWeek

// Month header: weekday titles ordered from the locale's first day of the week
@JvmField
internal val monthHeader: (ColumnScope, CalendarMonth, Composer, Int) -> Unit = { _, _, composer, _ ->
    val pivot = 7 - firstDayOfWeekFromLocale().ordinal
    val entries = DayOfWeek.entries
    val daysOfWeek = entries.takeLast(pivot) + entries.dropLast(pivot)
    MonthCalendarViewKt.DaysOfWeekTitle(daysOfWeek, Modifier.padding(bottom = 8.dp), composer, 0, 0)
}

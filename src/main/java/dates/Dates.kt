package dates

import java.util.Calendar
import java.util.Date

/** Midnight (device time zone) of the first day of [date]'s week, as the locale counts weeks. */
fun startOfWeek(date: Date): Date = Calendar.getInstance().apply {
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
}.time

// Stand-in for the calendar library's rememberCalendarState in compiled form (R8 name), over the
// Compose calendar stand-in (com.kizitonwose.calendar.compose).
package calendarcompose

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import calendarstate.CalendarStateHolder
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import java.time.DayOfWeek
import java.time.YearMonth

object CalendarStateFactory {
    @JvmStatic
    fun rememberCalendarState(
        startMonth: YearMonth,
        endMonth: YearMonth,
        firstVisibleMonth: YearMonth,
        firstDayOfWeek: DayOfWeek,
        composer: k_2,
        changed: Int,
        defaults: Int,
    ): CalendarStateHolder {
        val impl = composer as o_2
        var holder = impl.rememberedValue()
        // changed and defaults go unused, and later month changes keep the first state, where the
        // library makes a new one.
        if (holder !is CalendarStateHolder) {
            holder = CalendarStateHolder(
                CalendarState(startMonth, endMonth, firstDayOfWeek, firstVisibleMonth, OutDateStyle.EndOfRow),
            )
            impl.updateRememberedValue(holder)
        }
        return holder
    }
}

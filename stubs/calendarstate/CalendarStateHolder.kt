// Stand-in for the calendar library's CalendarState as the compiled screens hold it (R8 name; the
// Compose calendar is a stand-in, com.kizitonwose.calendar.compose): the state, and its first
// visible month as a State the screen reads.
package calendarstate

import androidx.compose.runtime.y2_2
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth

class CalendarStateHolder(@JvmField val state: CalendarState) {
    @JvmField
    val firstVisibleMonth: y2_2<CalendarMonth> = object : y2_2<CalendarMonth> {
        override val value: CalendarMonth get() = state.firstVisibleMonth
    }
}

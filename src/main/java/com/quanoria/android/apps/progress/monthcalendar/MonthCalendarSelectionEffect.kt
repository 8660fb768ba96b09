package com.quanoria.android.apps.progress.monthcalendar

import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope

/** Runs again only when the selected month changes, pushing the new value into the view model. */
internal class MonthCalendarSelectionEffect(
    private val viewModel: MonthCalendarViewModel,
    private val selectedYearMonth: YearMonth,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSelectedYearMonth(selectedYearMonth)
    }
}

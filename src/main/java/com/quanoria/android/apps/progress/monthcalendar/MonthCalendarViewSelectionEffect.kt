/*
 * Sends a caller-chosen month to the view model and draws the calendar only when the UI state is
 * SuccessState; loading and error states draw nothing.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.YearMonth

@Composable
internal fun MonthCalendarView(
    selectedYearMonth: YearMonth,
    onCalendarScroll: (YearMonth) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MonthCalendarViewModel,
) {
    // Sends the month on first composition and again each time selectedYearMonth changes.
    LaunchedEffect(selectedYearMonth) {
        viewModel.setSelectedYearMonth(selectedYearMonth)
    }

    // Collection stops while the lifecycle is below STARTED, which lets the view model's 5-second
    // WhileSubscribed timeout stop the upstream flow.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    when (val state = uiState) {
        is SuccessState -> MonthCalendarContent(
            data = state.data,
            onCalendarScroll = onCalendarScroll,
            modifier = modifier,
        )
        else -> Unit
    }
}

/*
 * Holds the selected month in a MutableStateFlow that starts at the current month, and builds
 * uiState by feeding the repository's trips and that month into monthCalendarUiStateStream. The
 * result is shared in viewModelScope: it runs while collected, stays active for 5 seconds after
 * the last collector leaves, and starts from LoadingState.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import loadstate.LoadState
import trip.Trip
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MonthCalendarViewModel @Inject constructor(
    tripsRepository: TripsRepository,
) : ViewModel() {

    val selectedYearMonth = MutableStateFlow(YearMonth.now())

    /**
     * The cast changes only the static type of the repository flow and does not convert its
     * values.
     */
    @JvmField
    val uiState: StateFlow<MonthCalendarUiState> = monthCalendarUiStateStream(
        @Suppress("UNCHECKED_CAST")
        (tripsRepository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>),
        selectedYearMonth,
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = LoadingState.INSTANCE,
        )

    /**
     * StateFlow skips a value equal to its current one, so selecting the same month again does not
     * rebuild the calendar data.
     */
    fun setSelectedYearMonth(yearMonth: YearMonth) {
        viewModelScope.launch {
            selectedYearMonth.emit(yearMonth)
        }
    }
}

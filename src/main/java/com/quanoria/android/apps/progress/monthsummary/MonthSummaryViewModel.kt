package com.quanoria.android.apps.progress.monthsummary

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.tallelix.coreui.Display
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MonthSummaryViewModel(
    tripsRepository: TripsRepository,
    preferences: PreferencesStore,
    display: Display,
    private val context: Context,
) : ViewModel() {

    /**
     * Starts at the current month from the system clock; emitting a month equal to the current one
     * does not notify collectors.
     */
    private val selectedYearMonth = MutableStateFlow(
        value = YearMonth.now(),
    )

    /**
     * Rebuilt whenever trips or the selected month change; LoadingState shows until both have
     * emitted, and collection stops 5 s after the last subscriber leaves.
     */
    val uiState: StateFlow<MonthSummaryState> = combine(
        tripsRepository.getAllTrips,
        selectedYearMonth,
        display.monthSummaryUiStateStream(
            preferences = preferences,
        ),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 5_000,
        ),
        initialValue = LoadingState,
    )

    fun setSelectedYearMonth(yearMonth: YearMonth) {
        viewModelScope.launch {
            selectedYearMonth.emit(yearMonth)
        }
    }
}

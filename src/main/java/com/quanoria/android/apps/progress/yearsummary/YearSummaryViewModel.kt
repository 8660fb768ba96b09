package com.quanoria.android.apps.progress.yearsummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import loadstate.LoadState
import trip.Trip
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The year card of the progress screen: this year's time in activities, month by month.
 */
class YearSummaryViewModel(
    tripsRepository: TripsRepository,
    display: Display,
) : ViewModel() {
    /** The trips through MappingCollector (what TransformingFlow's variant 0 does). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val state: StateFlow<YearSummaryState> =
        flow<YearSummaryState> {
            (tripsRepository.getAllTripsFlow() as Flow<LoadState<List<Trip>>>).collect(MappingCollector(this, display))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), YearSummaryLoading.INSTANCE)
}

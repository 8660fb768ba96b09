package com.quanoria.android.barometer.talvaria

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripsRepository
import app.talvaria.TalvaRia
import com.quanoria.android.barometer.talvaria.model.EngineStatusUI
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.UUID

class BoatLogsListViewModel(
    tripFlowRepository: TripFlowRepository,
    tripsRepository: TripsRepository,
    @JvmField val display: Display,
    val context: Context?,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Navigation argument. It holds either a trip UUID or "-".
     */
    private val tripId: String? = savedStateHandle["tripId"]

    // "-" selects the trip that is currently being recorded
    private val tripIdOrNull: String? = if (tripId == "-") null else tripId

    /**
     * A stored trip id must parse as a UUID or UUID.fromString throws. A trip that is missing or
     * not loaded yet gives no list. WhileSubscribed(5000) keeps upstream collection alive for five
     * seconds after the last subscriber leaves.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<List<TalvaRiaListUi>> = ((tripIdOrNull?.let { id ->
        tripsRepository.observeTrip(UUID.fromString(id).toString())
            .through(::HistoricTripFilterCollector)
            .through<List<TalvaRia>, List<Any?>> { HistoricTripListCollector(it, display) }
    } ?: tripFlowRepository.getTripFlow()
        .through(::CurrentTripFilterCollector)
        .through<List<TalvaRia>, List<Any?>> { CurrentTripListCollector(it, display) }) as Flow<List<TalvaRiaListUi>>)
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
        )
    /**
     * Checks tripId, not tripIdOrNull, so "-" also observes engineState. With no argument the flow
     * stays null.
     */
    @JvmField
    val currentTrip: StateFlow<EngineStatusUI?> = tripId?.let {
        tripFlowRepository.engineState.through { TalvaRiaSummaryCollector(it, this) }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), null
        )
    } ?: MutableStateFlow(null)
}

/** The flow of what [collector] hands on, for each value of this flow. */
private fun <T, R> Flow<T>.through(collector: (FlowCollector<R>) -> FlowCollector<T>): Flow<R> =
    flow { collect(collector(this)) }


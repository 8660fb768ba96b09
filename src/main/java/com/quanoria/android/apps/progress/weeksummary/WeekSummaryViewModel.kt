package com.quanoria.android.apps.progress.weeksummary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.activities.IndexedFlowDispatcher
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.activityTypes
import com.tallelix.coreui.Display
import dates.startOfWeek
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WeekSummaryViewModel(
    val tripsRepository: TripsRepository,
    val preferences: PreferencesStore,
    val display: Display,
) : ViewModel() {

    /**
     * Every type starts visible, which matches the true default used for missing keys in the
     * toggle and the row.
     */
    private val activityVisibility =
        MutableStateFlow(
            activityTypes
                .associateWith { true }
        )

    val uiState =
        combine(
            IndexedFlowDispatcher(
                tripsRepository.getTripsFlow(startOfWeek(Date())),
                6
            ),
            activityVisibility,
            weekSummaryUiStateStream(display = display, preferences = preferences)
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = LoadingState
            )

    fun onActivityTypeClick(activityType: ActivityType) {
        viewModelScope.launch {
            // Works on a copy, so the current value is never changed in place and a new map is
            // emitted.
            val visibility = activityVisibility.value.toMutableMap()
            visibility[activityType] = !(visibility[activityType] ?: true)
            activityVisibility.emit(visibility)
        }
    }
}

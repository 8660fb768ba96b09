/*
 * Builds the quick-rides screen state for one trip. The trip id comes from the saved navigation
 * arguments. The trip flow, the user flow and a stream built from display and preferences are
 * combined and shared as a StateFlow that starts in the loading state.
 */
package com.quanoria.android.apps.activitydetailsquickrides

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripsRepositoryImplementation
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.quanoria.android.apps.tracker.dataaccount.AccountRepositoryImpl2
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class QuickRidesViewModel(
    val context: Context,
    savedStateHandle: SavedStateHandle,
    tripsRepository: TripsRepository,
    preferences: PreferencesStore,
    accountRepository: AccountMarker,
    display: Display
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException if no "tripId" argument was saved, so this screen
     * must be opened with one.
     */
    private val tripId = checkNotNull(savedStateHandle.get<String>("tripId"))
    /**
     * The casts require these concrete repository classes, otherwise construction throws
     * ClassCastException. WhileSubscribed(5000) keeps the upstream flows running for five seconds
     * after the last collector leaves, so a quick rotation does not restart them.
     */
    @JvmField
    val uiState: StateFlow<QuickRidesUiState> =
        combine(
            (tripsRepository as TripsRepositoryImplementation).observeTrip(tripId),
            (accountRepository as AccountRepositoryImpl2).userFlow(),
            quickRidesUiStateStream(
                display,
                preferences
            )
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), QuickRidesLoadingState.INSTANCE)
}

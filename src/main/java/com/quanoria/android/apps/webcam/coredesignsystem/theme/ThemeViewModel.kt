/*
 * Exposes the stored theme mode as a StateFlow that reads SYSTEM until the DataStore, read through
 * DispatchFlowCollector, delivers a value. The constructor cast requires preferences to be a
 * TrackerPreferencesDataSource.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.tracker.coredatastore.DispatchFlowCollector
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.ThemeMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ThemeViewModel(
    preferences: PreferencesStore,
) : ViewModel() {

    val themeModeFlow = DispatchFlowCollector(
        (preferences as TrackerPreferencesDataSource).dataStore.data,
        24,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ThemeMode.SYSTEM,
    )
}

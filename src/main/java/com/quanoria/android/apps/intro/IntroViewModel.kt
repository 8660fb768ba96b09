/*
 * Exposes the stored rescue number as observable state for the intro screens and saves edits back
 * through the preferences store.
 */
package com.quanoria.android.apps.intro

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.tracker.coredatastore.PreferencesStore
import com.quanoria.android.apps.tracker.dataaccount.AccountMarker
import com.tallelix.coreui.Display
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class IntroViewModel(
    repository: AccountMarker,
    private val preferences: PreferencesStore,
    display: Display,
    private val context: Context,
) : ViewModel() {
    /**
     * Holds null until the store first emits, and stops collecting 5000 ms after the last
     * subscriber leaves.
     */
    val state = preferences.rescueNumber.stateIn(
        scope = viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    fun setRescueNumber(number: String) {
        // The store write suspends, so it runs on viewModelScope instead of the caller's thread.
        viewModelScope.launch {
            preferences.setRescueNumber(number)
        }
    }
}

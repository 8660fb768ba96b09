package com.quanoria.android.apps.settings

import settingsmodel.SettingsData
import usermodel.UserProfile

/**
 * What the settings screen shows: nothing yet, or the sections and the signed-in user.
 */
sealed interface SettingsUiState {
    data object Loading : SettingsUiState

    data class Content(val data: SettingsData, val user: UserProfile?) : SettingsUiState
}

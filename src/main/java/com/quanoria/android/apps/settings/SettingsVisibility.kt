package com.quanoria.android.apps.settings

import androidx.compose.runtime.MutableState

/**
 * The settings screen's dialog flags are remembered MutableState<Boolean>; this sets one of them.
 */
internal object SettingsVisibility {
    fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }
}

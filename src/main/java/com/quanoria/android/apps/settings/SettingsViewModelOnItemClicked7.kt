package com.quanoria.android.apps.settings

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class SettingsViewModelOnItemClicked7(
    private val model: SettingsViewModel
) {
    suspend operator fun invoke() {
        // b is the inverse of the stored flag, so the logged value equals the value the toggle
        // will store.
        val b = !model.preferences.doDisplayPhotoElevationGain()

        // log the new state
        FirebaseManager.instance.recordSetting(b, "SettingsPhotoElevationGain")

        // the stored value is read again before it is toggled
        model.preferences.setDisplayPhotoElevationGain(!model.preferences.doDisplayPhotoElevationGain())
    }
}

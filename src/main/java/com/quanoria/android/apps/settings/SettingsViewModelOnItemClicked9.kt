package com.quanoria.android.apps.settings

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class SettingsViewModelOnItemClicked9(
    private val model: SettingsViewModel
) {
    suspend operator fun invoke() {
        // b is the inverse of the stored flag, so the logged value equals the value the toggle
        // will store.
        val b = !model.preferences.doDisplayPhotoSkiDistance()

        // log the new state
        FirebaseManager.instance.recordSetting(b, "SettingsPhotoSkiDistance")

        // the stored value is read again before it is toggled
        model.preferences.setDisplayPhotoSkiDistance(!model.preferences.doDisplayPhotoSkiDistance())
    }
}

package com.quanoria.android.apps.settings

import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

internal class SettingsViewModelOnItemClicked8(
    private val model: SettingsViewModel
) {
    suspend operator fun invoke() {
        // b is the inverse of the stored flag, so the logged value matches what the toggle writes
        // next.
        val b = !model.preferences.doDisplayPhotoMaxSpeed()

        // log the new state
        FirebaseManager.instance.recordSetting(b, "SettingsPhotoMaxSpeed")

        // the stored value is read again before it is toggled
        model.preferences.setDisplayPhotoMaxSpeed(!model.preferences.doDisplayPhotoMaxSpeed())
    }
}

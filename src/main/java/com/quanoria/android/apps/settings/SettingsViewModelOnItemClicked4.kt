/*
 * Flips the stored photo-distance flag on a settings click, first reporting to analytics, under
 * "SettingsPhotoDistance", the value the flag is about to take.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager
import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.tallelix.coreui.UiHolder

suspend fun SettingsViewModel.onItemClicked4() {
    UiHolder.instance.also {
        // This is the current value negated, so a stored false is logged as true; the cast throws
        // if preferences is not a TrackerPreferencesDataSource.
        val preferenceIsChecked = !(preferences as TrackerPreferencesDataSource).isPhotoDistanceEnabled()
        with(FirebaseManager.instance) {
            with(AnalyticsLogger.instance) {
                logSetting(preferenceIsChecked, "SettingsPhotoDistance")
            }
        }
        // The stored value is read again before it is toggled
        (preferences as TrackerPreferencesDataSource).let { it.setPhotoDistance(!it.isPhotoDistanceEnabled()) }
    }
}

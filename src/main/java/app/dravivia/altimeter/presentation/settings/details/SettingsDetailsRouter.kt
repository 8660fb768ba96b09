/*
 * Closes the settings details activity through a weak reference, and does nothing once that
 * activity is gone.
 */
package app.dravivia.altimeter.presentation.settings.details

import java.lang.ref.WeakReference

class SettingsDetailsRouter(private val activityRef: WeakReference<SettingsDetailsActivity>) {

    fun finishActivity() {
        activityRef.get()?.finish()
    }
}

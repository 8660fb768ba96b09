/*
 * Declares the Dagger component whose only job is injecting SettingsActivity from SettingsModule.
 */
package injection

import app.dravivia.altimeter.presentation.settings.SettingsActivity
import dagger.Component
import modules.SettingsModule

@Component(modules = [SettingsModule::class])
interface SettingsComponent {
    fun inject(activity: SettingsActivity)
}

/*
 * Supplies the settings screen's presenter and a router wired to the activity the module was built
 * with.
 */
package modules

import app.dravivia.altimeter.presentation.settings.SettingsActivity
import app.dravivia.altimeter.presentation.settings.SettingsPresenter
import app.dravivia.altimeter.presentation.settings.SettingsRouter
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference

/**
 * The presenter and router of the settings screen.
 */
@Module
class SettingsModule(private val activity: SettingsActivity) {

    @Provides
    fun providePresenter(): SettingsPresenter = SettingsPresenter()

    @Provides
    fun provideRouter(): SettingsRouter = SettingsRouter().apply {
        // Held weakly, so the router does not keep a finished activity in memory.
        activityRef = WeakReference(activity)
    }
}

/*
 * Dagger module that AppComponent.inject calls directly, so each provider builds a new object per
 * call; the router reaches the activity only through a weak reference.
 */
package settingsmodule

import app.dravivia.altimeter.presentation.settings.details.SettingsDetailsActivity
import app.dravivia.altimeter.presentation.settings.details.SettingsDetailsPresenter
import app.dravivia.altimeter.presentation.settings.details.SettingsDetailsRouter
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference

/**
 * The presenter and router of the setting details page.
 */
@Module
class SettingsDetailsModule(private val activity: SettingsDetailsActivity) {

    @Provides
    fun providePresenter(): SettingsDetailsPresenter = SettingsDetailsPresenter()

    /**
     * Held weakly, so a kept router does not hold the activity in memory.
     */
    @Provides
    fun provideRouter(): SettingsDetailsRouter = SettingsDetailsRouter(WeakReference(activity))
}

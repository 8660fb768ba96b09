package component

import app.dravivia.altimeter.presentation.settings.SettingsPresenter
import dagger.Component
import module.PresenterModule

/**
 * Fills the @Inject fields of the older version's presenters.
 */
@Component(modules = [PresenterModule::class])
interface PresenterComponent {
    fun inject(presenter: SettingsPresenter)
}

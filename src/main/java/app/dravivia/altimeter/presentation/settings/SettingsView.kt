package app.dravivia.altimeter.presentation.settings

import items.SettingsItem

/**
 * The settings list screen, as SettingsPresenter drives it.
 */
interface SettingsView {
    fun clear()
    fun showItems(items: List<SettingsItem>)
    fun refresh()
    fun setupToolbar()
}

package app.dravivia.altimeter.presentation.settings.details

import items.SettingsItem

/**
 * The page of choices for one setting.
 */
interface SettingsDetailsView {
    fun showToolbarTitle(title: String)
    fun showSettingsItems(items: List<SettingsItem>)
}

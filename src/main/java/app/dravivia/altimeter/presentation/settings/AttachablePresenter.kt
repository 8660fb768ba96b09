package app.dravivia.altimeter.presentation.settings

import android.content.Context
import items.SettingsItem

/**
 * What SettingsActivity asks of its presenter; [attach] comes first.
 */
interface AttachablePresenter {
    fun attach(view: SettingsView, context: Context?)
    fun setRouter(router: SettingsRouter)
    fun reload()
    fun onResume()
    fun settingsItemClick(item: SettingsItem)

    /** Called when the presenter is attached to a new context; nothing to do by default. */
    fun onAttach(context: Context?) {}
}

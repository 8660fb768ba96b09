/*
 * Forwards user, onShowUser and onShowNavMenu to topUserAppBar and fixes every other option: the
 * left and right actions, the title and the update state are null, the title is not centred and
 * the back button is shown.
 */
package com.quanoria.android.apps.settings

import account.UserProfile
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.quanoria.android.apps.webcam.coredesignsystem.component.topUserAppBar

/**
 * Renders the top bar of the Settings screen with the [user] profile and the navigation menu action.
 */
internal class SettingsUserBarLambda(
    private val user: UserProfile,
    private val onShowUser: () -> Unit,
    private val onShowNavMenu: () -> Unit,
) : (k_2, Int) -> Unit {
    override fun invoke(currentComposer: k_2, changed: Int) {
        if ((changed and 0x0000_000B) == 2) {
            val composer = currentComposer as o_2
            if (composer.A()) {
                composer.P()
                return
            }
        }
        // onShowUser is passed as onSettings, so the bar's settings action calls the user
        // callback. The gate above skips this call entirely when A() returns true.
        topUserAppBar(
            user = user,
            centerTitle = false,
            actionLeftIcon = null,
            onActionLeftClick = null,
            actionRightIcon = null,
            onActionRightClick = null,
            title = null,
            onSettings = onShowUser,
            onShowNavMenu = onShowNavMenu,
            appUpdateUiState = null,
            showBackButton = true,
            composer = currentComposer,
            changed = 0x0000_0DB8,
            changed1 = 0x0000_0006,
            default = 0x0000_0270,
        )
    }
}

/*
 * Runs onLogout first and then logs "ActionLogout". If onLogout throws, the event is never logged.
 */
package com.alnebex.featurelogin

import analytics.logEvent
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

private class LogoutAction(
    private val onLogout: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onLogout()
        FirebaseManager.analyticsLogger.logEvent("ActionLogout")
    }
}

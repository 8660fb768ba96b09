/*
 * Calls onRequestAccountDelete first and only then logs "ActionRequestAccountDelete". An exception
 * from the callback therefore skips the event.
 */
package com.alnebex.featurelogin

import analytics.logEvent
import com.quanoria.android.apps.firebase.manager.lib.android.FirebaseManager

private class RequestAccountDeleteAction(
    private val onRequestAccountDelete: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onRequestAccountDelete()
        FirebaseManager.analyticsLogger.logEvent("ActionRequestAccountDelete")
    }
}

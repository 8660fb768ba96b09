/*
 * Passes the current user id from each UserPreferences to the wrapped collector, replacing the
 * stored sentinel with null.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlowCollector (
    @JvmField val upstream: FlowCollector<Long?>,
) : FlowCollector<UserPreferences> {

    override suspend fun emit(userPreferences: UserPreferences) {
        // -1 marks that no user id is stored
        upstream.emit(userPreferences.currentUserId.let {
            // Only -1 is replaced; any other id, including 0 or another negative number, is
            // emitted unchanged.
            if (it == -1L) {
                null
            } else {
                it
            }
        })
    }
}

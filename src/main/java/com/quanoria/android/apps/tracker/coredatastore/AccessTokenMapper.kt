/*
 * Turns each preferences update into its access token and passes that on to the wrapped collector,
 * one emission per update.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class AccessTokenMapper(val downstream: FlowCollector<String?>) :
    FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        // An empty token is reported as no token
        val userLocation = value
            .accessToken
            .takeIf { it.isNotEmpty() }

        downstream.emit(userLocation)
    }
}

/*
 * Forwards each UserPreferences' access token to the wrapped collector, emitting null instead of
 * an empty token.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class AccessTokenCollector(
    private val upstream: FlowCollector<String?>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            value.accessToken.takeIf { it.isNotEmpty() },
        )
}

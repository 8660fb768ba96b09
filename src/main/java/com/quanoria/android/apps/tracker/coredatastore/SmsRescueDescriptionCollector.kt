/*
 * Forwards each UserPreferences' SMS rescue description to the wrapped collector, emitting null
 * rather than an empty string.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class SmsRescueDescriptionCollector(
    private val upstream: FlowCollector<String?>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            value.smsRescueDescription.takeIf { it.isNotEmpty() },
        )
}

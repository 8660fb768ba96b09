/*
 * Forwards each UserPreferences' SMS rescue number to the wrapped collector, emitting null rather
 * than an empty string.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class SmsRescueNumberCollector(
    private val upstream: FlowCollector<String?>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            value.smsRescueNumber.takeIf { it.isNotEmpty() },
        )
}

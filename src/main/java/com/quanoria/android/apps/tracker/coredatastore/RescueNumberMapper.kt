/*
 * Emits the smsRescueNumber of each UserPreferences to downstream, replacing an empty number with
 * null while passing non-empty text unchanged.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class RescueNumberMapper(
    @JvmField val downstream: FlowCollector<CharSequence?>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.smsRescueNumber.ifEmpty { null })
    }
}

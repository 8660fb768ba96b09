/*
 * Forwards the rescue SMS description from each UserPreferences downstream, turning an empty
 * description into null and passing any other text unchanged.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class RescueDescriptionMapper(
    @JvmField val downstream: FlowCollector<CharSequence?>
) : FlowCollector<UserPreferences> {
    override suspend fun emit(value: UserPreferences) {
        downstream.emit(value.smsRescueDescription.ifEmpty { null })
    }
}

/*
 * Forwards the showIntro flag of every UserPreferences value to the wrapped collector unchanged.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class ShowIntroCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) = upstream.emit(value.showIntro)
}

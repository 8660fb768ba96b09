/*
 * Turns each Filters value into a FiltersUI and emits it to the wrapped collector, one emission
 * for each input.
 */
package com.quanoria.android.apps.activities

import app.activity.ui.FiltersUI
import app.filter.span.Filters
import com.quanoria.android.apps.uitrip.TripCardConstants
import kotlinx.coroutines.flow.FlowCollector

class ActivityStateMapper(
    private val upstream: FlowCollector<FiltersUI>
) : FlowCollector<Filters> {
    override suspend fun emit(value: Filters) {
        // A null set of activity types falls back to TripCardConstants.activityTypes. The time
        // span is passed on unchanged.
        upstream.emit(
            FiltersUI(
                (value.activityTypes ?: TripCardConstants.activityTypes).toList(),
                value.timeSpan
            )
        )
    }
}

/*
 * Turns each UserPreferences' activityType index into an ActivityType for the wrapped collector;
 * any out-of-range index, such as -1, yields WALKING instead of throwing.
 */
package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlinx.coroutines.flow.FlowCollector

class ActivityTypeCollector(
    private val upstream: FlowCollector<ActivityType>
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) =
        upstream.emit(
            ActivityType.values().getOrElse(value.activityType) { ActivityType.WALKING },
        )
}

package com.quanoria.android.apps.tracker.coredatastore

import app.settings.UserPreferences
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import kotlinx.coroutines.flow.FlowCollector

class ActivityTypeMapper(val downstream: FlowCollector<ActivityType>) :
    FlowCollector<UserPreferences> {
    /**
     * For example, -1 or an ordinal equal to values().size yields WALKING. Reordering enum
     * constants changes what stored ordinals mean.
     */
    override suspend fun emit(value: UserPreferences) {
        // The stored value is the ordinal; unknown ordinals fall back to walking
        val activityType = ActivityType.values()
            .getOrNull(value.activityType)
            ?: ActivityType.WALKING

        downstream.emit(activityType)
    }
}

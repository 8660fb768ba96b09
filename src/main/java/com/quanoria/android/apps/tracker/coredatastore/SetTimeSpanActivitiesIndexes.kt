/*
 * Maps the activity types given at construction to their enum ordinals. The DSL list passed to
 * invoke is not read.
 */
package com.quanoria.android.apps.tracker.coredatastore

import dsl.ActivityTypeDslList
import com.quanoria.android.apps.tracker.coremodel.ActivityType

internal class SetTimeSpanActivitiesIndexes(
    private val activities: List<ActivityType>
) : (ActivityTypeDslList) -> List<Int> {
    override fun invoke(
        dslList: ActivityTypeDslList
    ): List<Int> {
        // Order and duplicates carry over, so types with ordinals 2 and 0 yield [2, 0].
        return activities.map { it.ordinal }
    }
}

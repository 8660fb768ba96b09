/*
 * Binds one ActivityType to a selection callback, giving a no-argument action that reports that
 * type whenever it is invoked.
 */
package com.quanoria.android.apps.activities

import com.quanoria.android.apps.tracker.coremodel.ActivityType

class ActivityTypeClickAction(
    private val onSelected: (ActivityType) -> Unit,
    private val activityType: ActivityType
) : () -> Unit {
    override fun invoke() {
        onSelected(activityType)
    }
}

/*
 * Toggles an ActivityType in the activityTypes list of the FiltersUI held in a MutableState. A
 * type already in the list is removed, and a missing type is added, so one call never adds a
 * duplicate.
 */
package com.quanoria.android.apps.activities

import androidx.compose.runtime.MutableState
import app.activity.ui.FiltersUI
import com.quanoria.android.apps.tracker.coremodel.ActivityType

class ActivityTypeToggleAction(
    private val data: MutableState<FiltersUI>
) : Function1<ActivityType, Unit> {
    override fun invoke(it: ActivityType){
        val newData = data.value
        val list = newData.activityTypes
        if(list.contains(it)){
            list.remove(it)
        } else{
            list.add(it)
        }
        // The same FiltersUI instance is written back, after its list was changed in place.
        data.value = newData
    }
}

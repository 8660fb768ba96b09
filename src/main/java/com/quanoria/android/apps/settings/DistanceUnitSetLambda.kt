/*
 * Stores the given unit as the additional distance unit in the view model's preferences on
 * execute.
 */
package com.quanoria.android.apps.settings

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit

class DistanceUnitSetLambda(
    private val model: SettingsViewModel,
    private val unit: DistanceUnit,
) {
    suspend fun execute() {
        model.preferences.setAdditionalDistanceUnit(unit)
    }
}

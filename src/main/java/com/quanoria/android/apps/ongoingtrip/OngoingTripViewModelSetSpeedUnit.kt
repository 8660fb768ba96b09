/*
 * Saves the chosen speed unit in tracker preferences; the cast throws ClassCastException if
 * preferences has another type.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coredatastore.TrackerPreferencesDataSource
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

internal suspend fun OngoingTripViewModel.setSpeedUnitBody(unit: SpeedUnit) {
    (preferences as TrackerPreferencesDataSource).setSpeedUnit(unit)
}

/*
 * Restarts location updates on the manager for the given callback, and any start failure is
 * silently dropped by CriteriaErrorIgnorer.
 */
package com.quanoria.android.apps.corelocation

import com.google.android.gms.location.LocationCallback as LocationUpdateListener
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.changeCriteria(manager: SharedLocationManager, currentCallback: LocationUpdateListener) {
    manager.startUpdates(currentCallback, CriteriaErrorIgnorer)
}

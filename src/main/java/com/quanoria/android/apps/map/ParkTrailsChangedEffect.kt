/*
 * When park resorts are shown, prints a marker to standard output, then reports the map state's
 * current trail groups to the callback. Otherwise it does nothing.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import mapstate.MapState
import mapstate.TrailGroup

internal class ParkTrailsChangedEffect(
    private val showParkResorts: Boolean,
    private val onParkTrailsChanged: (List<TrailGroup>) -> Unit,
    private val mapData: State<MapState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showParkResorts) {
            System.out.println("======== map park changed")
            onParkTrailsChanged.invoke(mapData.value.trailGroups)
        }
    }
}

package com.quanoria.android.apps.map

import mapstate.MapState
import mapstate.TrailGroup
import androidx.compose.runtime.State

/**
 * The callback only fires when showParkResorts is true, and it gets the trail groups held at that
 * moment.
 */
private suspend fun ParkTrailsChangedEffect(
    showParkResorts: Boolean,
    onParkTrailsChanged: (List<TrailGroup>) -> Unit,
    mapData: State<MapState>
) {
    if (showParkResorts) {
        System.out.println("======== map park changed")
        onParkTrailsChanged.invoke(mapData.value.trailGroups)
    }
}

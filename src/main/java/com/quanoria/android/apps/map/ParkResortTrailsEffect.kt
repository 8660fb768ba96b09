/*
 * Passes park trails to the view model when run. A null list is skipped, while an empty list is
 * still passed on.
 */
package com.quanoria.android.apps.map

import kotlinx.coroutines.CoroutineScope
import mapstate.MapData

internal class ParkResortTrailsEffect(
    private val parkResortTrails: List<MapData>?,
    private val viewModel: MapViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parkResortTrails?.let { trails ->
            viewModel.setParkResortTrails(trails)
        }
    }
}
